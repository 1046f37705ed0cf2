package common.utils.text.validation;

/**
 * True when every field is non-null and non-empty, and true for no fields.
 */
public final class FieldValidator {
    private FieldValidator() {
    }

    public static boolean areNotEmpty(String... fields) {
        for (String field : fields) {
            if (field == null || field.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
