/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car;

/** Holds what the stand-in car has reported: null until it reports. */
public class CarInfoManager {

    private AECU aecu;
    private CarInfoModel carInfo;

    public AECU getAECUData() throws CarNotConnectedException {
        return aecu;
    }

    public CarInfoModel getCarInfoData() throws CarNotConnectedException {
        return carInfo;
    }

    public void setAECUData(AECU aecu) {
        this.aecu = aecu;
    }

    public void setCarInfoData(CarInfoModel carInfo) {
        this.carInfo = carInfo;
    }
}
