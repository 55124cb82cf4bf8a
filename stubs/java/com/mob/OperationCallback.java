// Stand-in for the MobSDK core (com.mob): only the members this app calls.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
