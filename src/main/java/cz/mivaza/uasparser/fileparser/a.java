package cz.mivaza.uasparser.fileparser;

import java.util.ArrayList;
import java.util.List;

/**
 * An INI entry: key a and its values b, one per line that gave the key.
 */
public class a {
    public String a;
    public List<String> b = new ArrayList<String>();

    public a(String key) {
        a = key;
    }
}
