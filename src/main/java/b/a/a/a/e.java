package b.a.a.a;

/**
 * Field check: true when every field is non-null and non-empty, and true for no fields.
 */
public final class e {
    private e() {
    }

    public static boolean a(String... fields) {
        for (String field : fields) {
            if (field == null || field.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
