/*
 * An RxCache provider for the province list: the passed observable is the source, and its result
 * is cached for seven days.
 */
package com.evvera.cs.core;

import com.evvera.cs.model.Province;

import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface ProvinceService {

    /**
     * The EvictProvider argument decides whether the cached list is dropped and fetched again from
     * the source observable.
     */
    @LifeCache(timeUnit = TimeUnit.DAYS, duration = 7)
    io.reactivex.Observable<List<Province>> getProvinces(io.reactivex.Observable<List<Province>> observable, EvictProvider provider);

}
