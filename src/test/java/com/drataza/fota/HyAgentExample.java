package com.drataza.fota;

import android.car.AECU;
import android.car.Car;
import android.car.CarInfoManager;
import android.car.CarInfoModel;
import android.car.CarState;
import android.car.hardware.CarSensorManager;
import android.os.SystemProperties;

import com.norvetro.gear.IHyAgent;
import com.norvetro.gear.ResultCallback;
import com.norvetro.gear.abup_AECU;
import com.norvetro.gear.abup_CarInfo;
import com.norvetro.gear.abup_CarState;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

/** Plays the FOTA client on a stand-in car: mvn test -Dtest=HyAgentExample */
@RunWith(CarRunner.class)
public class HyAgentExample {

    /** Prints each result through the given printer, or the failure code. */
    static <T> ResultCallback<T> printing(String name, Function<T, String> printer) {
        // The printer turns a successful result into text; a failure prints only its code, such as
        // 201.
        return new ResultCallback<T>() {
            @Override
            public void onFinished(T result) {
                System.out.println(name + ": " + printer.apply(result));
            }

            @Override
            public void onFailed(int errorCode) {
                System.out.println(name + " failed: " + errorCode);
            }
        };
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        // Per the field-mapping test, these five properties become ecuPn, ecuDid, ecuSwid,
        // tieroneName and productDate, in that order.
        SystemProperties.set("ro.abup.ecu.part.num", "PN-4711");
        SystemProperties.set("ro.abup.ecu.did", "F190");
        SystemProperties.set("ro.abup.ecu.swid", "SW-22");
        SystemProperties.set("ro.abup.ecu.supplier.code", "TierOne&S01&ID7&HU");
        SystemProperties.set("ro.abup.ecu.product.date", "2026-05-04");

        Car car = new Car();
        CarInfoManager info = (CarInfoManager) car.getCarManager(Car.INFO_SERVICE);
        CarSensorManager sensor = (CarSensorManager) car.getCarManager(Car.SENSOR_SERVICE);
        // Car data must be set before the queries, because a car that has reported nothing makes
        // every query fail with 201.
        info.setAECUData(new AECU("S2.1.0", "H1.0", "SN0001"));
        info.setCarInfoData(new CarInfoModel("LVSHCAMB1CE012345", "M7"));
        sensor.setCarStateData(new CarState(0f, true, 0, 800f, 1));

        IHyAgent agent = HyAgentFactory.create(car);
        // The typed lambda parameter lets the compiler fix T for printing.
        agent.getEcuInfo(printing("ECU", (abup_AECU ecu) -> ecu.toString()));
        agent.getCarInfo(printing("car", (abup_CarInfo c) -> "vin=" + c.vin + ", model=" + c.model));
        agent.getCarStateData(printing("state", (abup_CarState s) -> "carSpeed=" + s.carSpeed
                + ", parkingBrake=" + s.parkingBrake + ", gear=" + s.gear
                + ", engineRate=" + s.engineRate + ", igniteState=" + s.igniteState));

        // Set after the queries, this state reaches only the subscribed listener's log, not any
        // callback.
        sensor.setCarStateData(new CarState(35.5f, false, 3, 2200f, 2));
    }
}
