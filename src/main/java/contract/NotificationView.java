package contract;

/**
 * The notification screen as its loader and the push-notification registry see it.
 */
public interface NotificationView {
}
