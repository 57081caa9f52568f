package com.drataza.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.car.AECU;
import android.car.Car;
import android.car.CarInfoManager;
import android.car.CarInfoModel;
import android.car.CarNotConnectedException;
import android.car.CarState;
import android.car.hardware.CarSensorManager;
import android.car.hardware.cabin.CarCabinManager;
import android.os.Parcel;
import android.os.SystemProperties;

import com.norvetro.gear.IHyAgent;
import com.norvetro.gear.ResultCallback;
import com.norvetro.gear.abup_AECU;
import com.norvetro.gear.abup_CarInfo;
import com.norvetro.gear.abup_CarState;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

@RunWith(CarRunner.class)
public class HyAgentTest {

    /** Records what the agent answers. */
    static class Answer<T> implements ResultCallback<T> {
        /**
         * called tells a silent query from one that answered; error stays 0 after success, and
         * result stays null after failure.
         */
        T result;
        int error;
        boolean called;

        @Override
        public void onFinished(T result) {
            this.result = result;
            called = true;
        }

        @Override
        public void onFailed(int errorCode) {
            error = errorCode;
            called = true;
        }
    }

    /**
     * JUnit builds a new instance for each test method, so each test starts from a car whose
     * managers hold no data.
     */
    private final Car car = new Car();
    /**
     * These are the same objects the factory fetches from car, so data set through them is what
     * the agent reads.
     */
    private final CarInfoManager info = (CarInfoManager) car.getCarManager(Car.INFO_SERVICE);
    private final CarSensorManager sensor = (CarSensorManager) car.getCarManager(Car.SENSOR_SERVICE);
    private final CarCabinManager cabin = (CarCabinManager) car.getCarManager(Car.CABIN_SERVICE);

    @Test
    public void getEcuInfoTakesEachFieldFromItsSource() {
        SystemProperties.set("ro.abup.ecu.part.num", "PN");
        SystemProperties.set("ro.abup.ecu.did", "DID");
        SystemProperties.set("ro.abup.ecu.swid", "SWID");
        SystemProperties.set("ro.abup.ecu.supplier.code", "SUP");
        SystemProperties.set("ro.abup.ecu.product.date", "DATE");
        info.setAECUData(new AECU("SV", "HV", "SN"));
        Answer<abup_AECU> answer = new Answer<>();
        HyAgentFactory.create(car).getEcuInfo(answer);
        abup_AECU ecu = answer.result;
        // In this expected format ecuDid and ecuSwid print unquoted, so the string must match
        // exactly.
        assertEquals("abup_AECU{ecuPn='PN', ecuDid=DID, ecuSwid=SWID, ecuSVer='SV', ecuHVer='HV',"
                + " ecuHsn='SN', tieroneName='SUP', productDate='DATE'}", ecu.toString());
    }

    @Test
    public void getCarInfoGivesVinAndModel() {
        info.setCarInfoData(new CarInfoModel("VIN1", "M1"));
        Answer<abup_CarInfo> answer = new Answer<>();
        HyAgentFactory.create(car).getCarInfo(answer);
        assertEquals("VIN1", answer.result.vin);
        assertEquals("M1", answer.result.model);
    }

    @Test
    public void getCarStateDataGivesTheFiveFields() {
        sensor.setCarStateData(new CarState(42.5f, true, 3, 2100f, 2));
        Answer<abup_CarState> answer = new Answer<>();
        HyAgentFactory.create(car).getCarStateData(answer);
        abup_CarState state = answer.result;
        // A delta of 0f makes each float comparison exact.
        assertEquals(42.5f, state.carSpeed, 0f);
        assertTrue(state.parkingBrake);
        assertEquals(3, state.gear);
        assertEquals(2100f, state.engineRate, 0f);
        assertEquals(2, state.igniteState);
    }

    @Test
    public void listenerLogsEachCarEvent() {
        // The agent must exist before the state changes, because the stub notifies only listeners
        // already registered.
        HyAgentFactory.create(car);
        CarState state = new CarState(10f, false, 4, 1500f, 1);
        sensor.setCarStateData(state);
        // The listener's entry under this tag must contain the CarState text, e.g.
        // CarState{carSpeed=10.0, parkingBrake=false, gear=4, engineRate=1500.0, igniteState=1}.
        assertTrue(ShadowLog.getLogsForTag("yfveApi.IHyAgentImpl").stream()
                .anyMatch(log -> log.msg.contains(state.toString())));
    }

    @Test
    public void ecuCrossesParcelWhole() {
        abup_AECU ecu = new abup_AECU("PN", "DID", "SWID", "SV", "HV", "SN", null, "DATE");
        Parcel parcel = Parcel.obtain();
        ecu.writeToParcel(parcel, 0);
        // Rewinds to the start; reading from the write position would find no data.
        parcel.setDataPosition(0);
        abup_AECU back = abup_AECU.CREATOR.createFromParcel(parcel);
        assertEquals(ecu.toString(), back.toString());
        // A null field must come back as null, not be lost or shift the fields after it.
        assertNull(back.tieroneName);
    }

    /** Asks the agent all three queries. */
    private static List<Answer<?>> askAll(IHyAgent agent) {
        Answer<abup_AECU> ecu = new Answer<>();
        Answer<abup_CarInfo> carInfo = new Answer<>();
        Answer<abup_CarState> state = new Answer<>();
        agent.getEcuInfo(ecu);
        agent.getCarInfo(carInfo);
        agent.getCarStateData(state);
        return Arrays.asList(ecu, carInfo, state);
    }

    @Test
    public void eachQueryFailsWith201BeforeTheCarReports() {
        // No data has been set, so all three queries, the car state included, fail with code 201.
        for (Answer<?> answer : askAll(HyAgentFactory.create(car))) {
            assertEquals(201, answer.error);
        }
    }

    @Test
    public void eachQueryFailsWith201WhenTheCarIsNotConnected() {
        // The state is set so that the 201 expected on the car-state query cannot come from a
        // missing state.
        sensor.setCarStateData(new CarState(0f, true, 0, 0f, 0));
        // The stub's getters never throw, so this subclass forces CarNotConnectedException on
        // both.
        CarInfoManager disconnected = new CarInfoManager() {
            @Override
            public AECU getAECUData() throws CarNotConnectedException {
                throw new CarNotConnectedException();
            }

            @Override
            public CarInfoModel getCarInfoData() throws CarNotConnectedException {
                throw new CarNotConnectedException();
            }
        };
        for (Answer<?> answer : askAll(new IHyAgentImpl(sensor, disconnected, cabin))) {
            assertEquals(201, answer.error);
        }
    }

    @Test
    public void noInfoManagerAnswersOnlyTheCarState() {
        sensor.setCarStateData(new CarState(0f, true, 0, 0f, 0));
        // Without an info manager, the ECU and car-info queries invoke neither callback method,
        // while the car state still answers.
        List<Answer<?>> answers = askAll(new IHyAgentImpl(sensor, null, cabin));
        assertFalse(answers.get(0).called);
        assertFalse(answers.get(1).called);
        assertTrue(answers.get(2).result != null);
    }

    @Test
    public void noCallbackOrNoSensorManagerGetsNoAnswer() {
        info.setAECUData(new AECU("SV", "HV", "SN"));
        info.setCarInfoData(new CarInfoModel("VIN1", "M1"));
        sensor.setCarStateData(new CarState(0f, true, 0, 0f, 0));
        IHyAgent agent = HyAgentFactory.create(car);
        // Null callbacks must not throw; these calls only have to return.
        agent.getEcuInfo(null);
        agent.getCarInfo(null);
        agent.getCarStateData(null);

        // Without a sensor manager none of the three queries answers, even though the info manager
        // holds data.
        IHyAgent noSensor = new IHyAgentImpl(null, info, cabin);
        for (Answer<?> answer : askAll(noSensor)) {
            assertFalse(answer.called);
        }
    }
}
