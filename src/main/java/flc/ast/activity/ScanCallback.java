package flc.ast.activity;

import com.valtaza.landevscanner.lib.model.LanDevScanner;

/**
 * Receives LanDevScanner events for the IpScanActivity it is given.
 */
public class ScanCallback implements LanDevScanner.e {
    public final IpScanActivity activity;

    public ScanCallback(IpScanActivity activity) {
        this.activity = activity;
    }
}
