/*
 * Interface for building the value for a key on a cache miss; it must be Serializable.
 */
package com.talrelin.front.util.cache;

import java.io.Serializable;

public interface CachableFactory<K,V> extends Serializable {

    V create(K key);

}
