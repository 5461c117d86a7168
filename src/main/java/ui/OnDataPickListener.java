package ui;

/**
 * Result of the mustache data picker: the picked keys (comma-joined), their display values
 * (", "-joined) and the sum of the numeric keys; or a cancel.
 */
public interface OnDataPickListener {

    void onSelected(String key, String value, int sum);

    void onCanceled();
}
