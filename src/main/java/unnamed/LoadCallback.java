/*
 * Receives a load's outcome: onSuccess with its data, or onFailure with its exception.
 */
package unnamed;

public interface LoadCallback
{ 
    void onSuccess(LoaderKey loader, Object data, FetchSource key, int index, LoaderKey nextLoader); 
    void onFailure(LoaderKey loader, Exception e, FetchSource key, int index);
}
