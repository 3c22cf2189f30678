package com.evvera.cs.injection.module;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.model.Province;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Provider;

/**
 * Dagger factory for the ProvinceService: keeps the province list in memory for the 7 days that
 * its @LifeCache names, unless the caller's EvictProvider asks for a reload.
 */
public final class ProvinceServiceModule implements Factory<ProvinceService> {

    private ProvinceServiceModule() {
    }

    public static Factory<ProvinceService> provideProvinceService(ProvinceModule module, Provider<AppConfig> appConfigProvider) {
        return new ProvinceServiceModule();
    }

    @Override
    public ProvinceService get() {
        return new MemoryProvinceService();
    }

    /** Province list cache held for the life of the app graph. */
    static final class MemoryProvinceService implements ProvinceService {

        private static final long LIFE_MILLIS = TimeUnit.DAYS.toMillis(7);

        List<Province> provinces;
        long savedAt;

        @Override
        public Observable<List<Province>> getProvinces(Observable<List<Province>> observable, EvictProvider provider) {
            return Observable.defer(() -> {
                synchronized (this) {
                    boolean fresh = provinces != null && System.currentTimeMillis() - savedAt < LIFE_MILLIS;
                    if (fresh && (provider == null || !provider.evict())) {
                        return Observable.just(provinces);
                    }
                }
                return observable.doOnNext(list -> {
                    synchronized (this) {
                        provinces = list;
                        savedAt = System.currentTimeMillis();
                    }
                });
            });
        }
    }
}
