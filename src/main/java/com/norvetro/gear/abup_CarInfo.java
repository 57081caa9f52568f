/*
 * Mutable holder for the VIN and model strings the agent reports.
 */
package com.norvetro.gear;

/**
 * @desc: the vehicle's identity
 */
public class abup_CarInfo {

    public String vin;

    public String model;
}
