package stark.common.basic.device;

import com.blankj.utilcode.util.ThreadUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

// Stands in for the app framework's NetUtil: a name's addresses, looked up off the main thread.
public class NetUtil {

    public static void getAllHostAddressByName(String host, IRetCallback<List<String>> callback) {
        new Thread(() -> {
            List<String> addresses = new ArrayList<>();
            try {
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    addresses.add(address.getHostAddress());
                }
            } catch (UnknownHostException ignored) {
            }
            ThreadUtils.runOnUiThread(() -> callback.onResult(addresses));
        }).start();
    }
}
