package dengue.tracking.system.api.response;

/**
 * Body of a non-2xx reply. It carries the same keys as every other reply ("status", "message",
 * "code", "error"), so it only reuses ServerResponse; callers read getMessage().
 */
public class ErrorResponse extends ServerResponse {
}
