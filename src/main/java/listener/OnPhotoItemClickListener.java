package listener;

/**
 * Row action in the private-photo request lists: type is the action code the adapter sends
 * (0 deny/revoke, 1 accept) and tag the request id.
 */
public interface OnPhotoItemClickListener {
    void onItemClick(int type, String tag);
}
