/*
 * Checks what constructing b from a small INI text is expected to yield, through a_4 and its
 * elements.
 */
package cz.mivaza.uasparser.fileparser;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

public class IniParserTest {

    private static String entry(c section, int i) {
        a e = section.b.get(i);
        return e.a + e.b;
    }

    @Test
    public void readsSectionsLooseEntriesRepeatedKeysQuotesComments() throws Exception {
        // Covers a line before any header, an indented ; line, a blank line, a line without '=', a
        // repeated ip[] key and a quoted value holding '='.
        b parser = new b(new ByteArrayInputStream(("k0 = v0\n"
            + "[s1]\n"
            + "  ; k1=skipped\n"
            + "\n"
            + "ip[]=1\n"
            + "no equals sign\n"
            + "ip[]=\"2\"\n"
            + "x = \"a = b\" \n"
            + "[s2]\n"
            + "x=3\n").getBytes()));
        assertEquals(3, parser.a_4.size());
        c loose = parser.a_4.get(0);
        c s1 = parser.a_4.get(1);
        c s2 = parser.a_4.get(2);
        assertEquals(Arrays.asList("unname section1", "s1", "s2"), Arrays.asList(loose.a, s1.a, s2.a));
        assertEquals("k0[v0]", entry(loose, 0));
        // The ; line, the blank line and the line without '=' are expected to add nothing, and
        // both ip[] values to share one entry.
        assertEquals(2, s1.b.size());
        assertEquals("ip[1, 2]", entry(s1, 0));
        assertEquals("x[a = b]", entry(s1, 1));
        assertEquals(1, s2.b.size());
        assertEquals("x[3]", entry(s2, 0));
    }
}
