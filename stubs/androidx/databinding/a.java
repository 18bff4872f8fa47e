package androidx.databinding;

// Stands in for the data-binding compiler's shrunk string helper: the two joined as text.
public final class a {

    public static String a(String text, Object value) {
        return text + value;
    }
}
