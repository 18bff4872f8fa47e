package cz.mivaza.uasparser.fileparser;

import java.util.ArrayList;
import java.util.List;

/**
 * An INI section: name a and its entries b, in file order.
 */
public class c {
    public String a;
    public List<a> b = new ArrayList<a>();

    public c(String name) {
        a = name;
    }
}
