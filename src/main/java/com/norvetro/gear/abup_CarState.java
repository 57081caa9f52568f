/*
 * Mutable public-field record of the five driving-state values the agent reports.
 */
package com.norvetro.gear;

/**
 * @desc: the vehicle's driving state
 */
public class abup_CarState {

    public float carSpeed;

    public boolean parkingBrake;

    public int gear;

    public float engineRate;

    public int igniteState;
}
