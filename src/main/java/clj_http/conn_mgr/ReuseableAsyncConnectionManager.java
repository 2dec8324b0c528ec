package clj_http.conn_mgr;

// The marker interface of a connection manager that may be shared between requests.
public interface ReuseableAsyncConnectionManager {
}
