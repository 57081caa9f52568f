/*
 * Builds the agent from the car's sensor, info and cabin managers and subscribes it to sensor
 * updates, so that later car-state changes reach its listener.
 */
package com.drataza.fota;

import android.car.Car;
import android.car.CarInfoManager;
import android.car.hardware.CarSensorManager;
import android.car.hardware.cabin.CarCabinManager;

import com.norvetro.gear.IHyAgent;

/**
 * Starts the agent on a car's managers and registers its sensor listener.
 */
public class HyAgentFactory {

    public static IHyAgent create(Car car) {
        CarSensorManager sensorManager = (CarSensorManager) car.getCarManager(Car.SENSOR_SERVICE);
        IHyAgentImpl agent = new IHyAgentImpl(sensorManager,
                (CarInfoManager) car.getCarManager(Car.INFO_SERVICE),
                (CarCabinManager) car.getCarManager(Car.CABIN_SERVICE));
        // With no sensor manager the agent is still returned, but it is never subscribed.
        if (sensorManager != null) {
            sensorManager.registerListener(agent.mlistener);
        }
        return agent;
    }
}
