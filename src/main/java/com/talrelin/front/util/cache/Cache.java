/*
 * Lazily fills a Hashtable map: get returns the stored value, or on a miss has the factory build
 * one, stores it and logs the lookup time to the "performence" logger. update replaces an entry
 * without asking the factory.
 */
package com.talrelin.front.util.cache;

import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Logger;

public class Cache<K,V> {
    
    protected static Logger logger = Logger.getLogger("performence");
    
    private Map<K,V> map = new Hashtable<K,V>() ;
    
    private CachableFactory<K,V> factory;
    
    public Cache(CachableFactory<K,V> factory){
        this.factory = factory;
    }
    
    public void update(K key, V value){
        map.put(key,value);
    }
    
    public V get(K key){
        // Null keys are refused here; update has no such check, so a null key or value there ends
        // in Hashtable's NullPointerException.
        if (key == null)
            throw new IllegalArgumentException("不允许以null做key值") ;
        long t = System.currentTimeMillis() ;
        V value = map.get(key) ;
        if (value == null){
            logger.debug("缓存 '" + key + "'") ;
            value = factory.create(key) ;
            // A null result can't be stored in a Hashtable, and an absent entry would look like a
            // miss again.
            if (value == null)
                throw new RuntimeException("实例化对象错误,Key：" + key) ;
            map.put(key,value) ;
        }
        logger.debug("查找 '" + key + "'，用时:" + (System.currentTimeMillis() - t)) ;
        return value ;
    }
    
}
