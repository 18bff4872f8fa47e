/*
 * Parses INI-style text into an ordered list of c sections kept in the public field a_4. Both
 * constructors hand a Reader to a, which does the whole parse in one pass, line by line. Headers
 * in square brackets open sections, key=value lines fill the current section, and lines starting
 * with ';' are comments. The File constructor closes its reader; the stream constructor leaves the
 * stream open.
 */
package cz.mivaza.uasparser.fileparser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class b {

    public List<c> a_4;

    /**
     * The stream is decoded with the platform default charset, and nothing here closes it, so
     * closing it is up to the caller.
     */
    public b(InputStream inputStream) throws IOException {
        Reader reader = new InputStreamReader(inputStream);
        a(reader);
    }

    public b(File file) throws IOException {
        Reader reader = new FileReader(file);
        try {
            a(reader);
        } finally {
            // A failure while closing is swallowed, so it cannot replace an exception thrown by
            // the parse or spoil a successful result.
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Each call replaces a_4. Lines whose trimmed text starts with ';', and other lines without '=',
     * such as blank ones, are skipped.
     */
    public final void a(Reader reader) throws IOException {
        a_4 = new ArrayList<c>();
        BufferedReader r = new BufferedReader(reader);

        c section = null;
        a entry = null;
        // Only numbers sections created for key=value lines that come before any header. Once such
        // a section exists, section is never null again, so a parse creates at most one, named
        // "unname section1".
        int nameSection = 0;
        String line = r.readLine();
        while (line != null) {
            if (line.trim().startsWith(";")) {
                // comment
                 line = r.readLine();
                 continue;
            }
            //section
            if (line.trim().startsWith("[") && line.trim().endsWith("]")) {
                // The text inside the brackets is not trimmed, so '[ Name ]' gives the section
                // name ' Name ', and '[]' gives an empty name.
                String nameLine = line.trim();
                String nSection = nameLine.substring(1, nameLine.length()-1);
                section = new c(nSection);
                a_4.add(section);
                // Resetting entry makes the first key of the new section open a fresh a, even if
                // it equals the last key of the previous section.
                entry = null;
            } else if (line.indexOf('=') >= 0) {
                // entry
                if (section == null) {
                    section = new c("unname section" + "" + (++nameSection));
                    a_4.add(section);
                }
                // The split happens only at the first '=', so 'k=a=b' gives key 'k' and value
                // 'a=b', and '=x' gives an empty key.
                int index = line.indexOf('=');
                String key = line.substring(0, index);
                String value = line.substring(index + 1);
                // Square brackets in the key become spaces before the trim, so 'list[]' gives the
                // key 'list'.
                key = key.replace('[', ' ');
                key = key.replace(']', ' ');
                key = key.trim();
                value = value.trim();
                // One pair of surrounding double quotes is removed after trimming, so ' "x y" '
                // becomes 'x y'.
                if (value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length()-1);
                }
                // Lines that follow each other with the same key add to one a. If the same key
                // returns after a different key, it starts a new a, so a section can hold that key
                // twice.
                if (entry == null || !entry.a.equals(key)) {
                    entry = new a(key);
                    section.b.add(entry);
                }
                entry.b.add(value);
            }
            line = r.readLine();
        }
    }

}
