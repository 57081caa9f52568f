/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car;

public class CarInfoModel {

    private final String vin;
    private final String model;

    public CarInfoModel(String vin, String model) {
        this.vin = vin;
        this.model = model;
    }

    public String getVin() {
        return vin;
    }

    public String getModel() {
        return model;
    }
}
