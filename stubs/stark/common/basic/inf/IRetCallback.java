package stark.common.basic.inf;

// Stands in for the app framework's result callback.
public interface IRetCallback<T> {

    void onResult(T result);
}
