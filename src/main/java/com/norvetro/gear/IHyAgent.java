/*
 * Declares the client's three vehicle queries; each reports its outcome to a ResultCallback rather
 * than returning it.
 */
package com.norvetro.gear;

/**
 * What the FOTA client asks of the vehicle. Each answer comes through the callback.
 */
public interface IHyAgent {

    void getEcuInfo(ResultCallback<abup_AECU> callback);

    void getCarInfo(ResultCallback<abup_CarInfo> callback);

    void getCarStateData(ResultCallback<abup_CarState> callback);
}
