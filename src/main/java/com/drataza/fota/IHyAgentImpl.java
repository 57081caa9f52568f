/*
 * Adapts the car service's managers to the IHyAgent callback interface, answering requests for ECU
 * identity, vehicle identity and live driving state. Each getter first checks the managers it
 * needs and the callback, and returns without calling back when one is null. Otherwise it reads
 * one record, copies it into the matching abup_ type and calls onFinished, or calls onFailed with
 * ERROR_CODE when the record is null or the car is not connected. The managers are fixed at
 * construction and shared by all calls, and getCarStateData also stores the vehicle model in a
 * field.
 */
package com.drataza.fota;

import android.car.AECU;
import android.car.CarInfoManager;
import android.car.CarInfoModel;
import android.car.CarNotConnectedException;
import android.car.CarState;
import android.car.hardware.CarSensorEvent;
import android.car.hardware.CarSensorManager;
import android.car.hardware.cabin.CarCabinManager;
import android.os.SystemProperties;
import android.util.Log;

import com.norvetro.gear.IHyAgent;
import com.norvetro.gear.ResultCallback;
import com.norvetro.gear.abup_AECU;
import com.norvetro.gear.abup_CarInfo;
import com.norvetro.gear.abup_CarState;

public class IHyAgentImpl implements IHyAgent {

    private static final String TAG = "yfveApi.IHyAgentImpl";
    /**
     * Starts null and is written only by getCarStateData, when its car-info lookup returns a
     * record.
     */
    private String model;
    private CarSensorManager mCarSensorManager;
    private CarInfoManager mCarInfoManager;
    private CarCabinManager mCarCabinManager;

    /**
     * This is the only failure code passed to onFailed. It is used whenever a car manager returns
     * no data or the car is not connected.
     */
    private static final int ERROR_CODE = 201;



    /**
     * Stores the managers without checking them; each getter checks the ones it needs for null
     * before use.
     */
    IHyAgentImpl(CarSensorManager carSensorManager,CarInfoManager carInfoManager,CarCabinManager carCabinManager) {
        mCarSensorManager = carSensorManager;
        mCarInfoManager = carInfoManager;
        mCarCabinManager = carCabinManager;
    }

    /**
     * Merges two sources: identity fields come from system properties, and the version and serial
     * fields come from the AECU record. A null record therefore fails the whole request, even
     * though the property fields could still be read.
     */
    @Override
    public void getEcuInfo(ResultCallback<abup_AECU> callback) {
        Log.d(TAG, "getAllEcu start");

        // If either manager is null the method returns before touching the callback, so the caller
        // receives neither onFinished nor onFailed.
        if (mCarSensorManager == null || mCarInfoManager == null) {
            Log.w(TAG, "getEcuInfo, but mCarSensorManager or mCarInfoManager is null, return false");
            return;
        }

        if (callback == null){
            Log.w(TAG, "getEcuInfo, callback is null");
            return;
        }

        try {
            AECU aecu = mCarInfoManager.getAECUData();
            if (aecu != null) {
                abup_AECU dratazaEcu = new abup_AECU();
                dratazaEcu.setEcuPn(SystemProperties.get("ro.abup.ecu.part.num"));
                dratazaEcu.setEcuDid(SystemProperties.get("ro.abup.ecu.did"));
                dratazaEcu.setEcuSwid(SystemProperties.get("ro.abup.ecu.swid"));
                dratazaEcu.setEcuSVer(aecu.getEcuSVer());
                dratazaEcu.setEcuHVer(aecu.getEcuHVer());
                dratazaEcu.setEcuHsn(aecu.getEcuHsn());
                dratazaEcu.setTieroneName(SystemProperties.get("ro.abup.ecu.supplier.code"));
                dratazaEcu.setProductDate(SystemProperties.get("ro.abup.ecu.product.date"));
                callback.onFinished(dratazaEcu);
            }else {
                Log.e(TAG, "getEcuInfo error");
                callback.onFailed(ERROR_CODE);
            }
        } catch (CarNotConnectedException e) {
            Log.e(TAG, "getEcuInfo, but car not Connected");
            callback.onFailed(ERROR_CODE);
        }

    }


    /**
     * Sends a result holding just the VIN and model from the car-info record, and follows the same
     * guard and failure rules as getEcuInfo.
     */
    @Override
    public void getCarInfo(ResultCallback<abup_CarInfo> callback) {
        Log.d(TAG, "getCarInfo start");

        if (mCarSensorManager == null || mCarInfoManager == null) {
            Log.w(TAG, "getCarInfo, but mCarSensorManager or mCarInfoManager is null, return false");
            return;
        }

        if (callback == null){
            Log.w(TAG, "getCarInfo, callback is null");
            return;
        }

        try {
            CarInfoModel carInfo = mCarInfoManager.getCarInfoData();
            if (carInfo != null) {
                abup_CarInfo dratazaCarInfo = new abup_CarInfo();
                dratazaCarInfo.vin = carInfo.getVin();
                dratazaCarInfo.model = carInfo.getModel();
                callback.onFinished(dratazaCarInfo);
            }else {
                Log.e(TAG, "getCarInfo error");
                callback.onFailed(ERROR_CODE);
            }
        } catch (CarNotConnectedException e) {
            Log.e(TAG, "getCarInfoData, but car not Connected");
            callback.onFailed(ERROR_CODE);
        }

    }

    /**
     * Requires the sensor manager, the cabin manager and the callback; the info manager is
     * optional here and only refreshes the model field.
     */
    @Override
    public void getCarStateData(ResultCallback<abup_CarState> callback) {
        Log.d(TAG, "getCarStateData start");

        if (mCarSensorManager == null) {
            Log.w(TAG, "getCarStateData, but mCarSensorManager is null, return false");
            return;
        }

        if (mCarCabinManager == null) {
            Log.w(TAG, "mCarCabinManager is null, return false");
            return ;
        }
        if (callback == null){
            Log.w(TAG, "getCarStateData, callback is null");
            return;
        }
        try {
            // The driving state is read first, so a null state or a failure here skips the model
            // lookup entirely and reports onFailed.
            CarState carState = mCarSensorManager.getCarStateData();
            if (carState != null) {
                Log.i(TAG, "getCarStateData: carState="+carState);
                abup_CarState dratazaCarState = new abup_CarState();
                // Speed, parking brake, gear, engine rate and ignition state are copied as
                // returned, with no conversion of units or codes.
                dratazaCarState.carSpeed = carState.getCarSpeed();
                dratazaCarState.parkingBrake = carState.getParkingBrake();
                dratazaCarState.gear = carState.getGear();
                dratazaCarState.engineRate = carState.getEngineRate();
                dratazaCarState.igniteState = carState.getIgniteState();

                //get car model.
                CarInfoModel carInfo = mCarInfoManager == null ? null : mCarInfoManager.getCarInfoData();
                // The model is kept only in the model field, not in the result, and a null carInfo
                // leaves the previous value in place. A CarNotConnectedException from this lookup
                // is reported through onFailed even though the state was already read.
                if (carInfo != null) {
                    Log.d(TAG, "carInfo is not null");
                    model = carInfo.getModel();
                    Log.d(TAG, "mode:" +carInfo.getModel());
                }

                callback.onFinished(dratazaCarState);
            }else {
                Log.e(TAG, "getCarStateData error");
                callback.onFailed(ERROR_CODE);
            }
        } catch (CarNotConnectedException e) {
            Log.e(TAG, "getCarStateData, but car not Connected");
            callback.onFailed(ERROR_CODE);
        }

    }

    /**
     * Logs each sensor event it receives at error level and changes no state and calls no
     * callback.
     */
    public CarSensorManager.OnSensorChangedListener mlistener = new CarSensorManager.OnSensorChangedListener() {
        @Override
        public void onSensorChanged(CarSensorEvent event) {

            Log.e(TAG,"getCarStateData event="+ event);
        }
    };

}
