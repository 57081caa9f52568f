/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car;

public class AECU {

    private final String ecuSVer;
    private final String ecuHVer;
    private final String ecuHsn;

    public AECU(String ecuSVer, String ecuHVer, String ecuHsn) {
        this.ecuSVer = ecuSVer;
        this.ecuHVer = ecuHVer;
        this.ecuHsn = ecuHsn;
    }

    public String getEcuSVer() {
        return ecuSVer;
    }

    public String getEcuHVer() {
        return ecuHVer;
    }

    public String getEcuHsn() {
        return ecuHsn;
    }
}
