package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

import com.evvera.cs.model.PlanGroups;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Wraps the list in PlanGroups and, as a side effect, stores it weakly on the presenter so later
 * loadProvinces calls reuse it while it is still referenced.
 */
final class ProvinceMapper implements Function {
    private final CompanyInfoPresenter presenter;

    ProvinceMapper(CompanyInfoPresenter companyInfoPresenter) {
        this.presenter = companyInfoPresenter;
    }

    @Override
    public final Object apply(Object o) {
        CompanyInfoPresenter companyInfoPresenter = this.presenter;
        List list = (List) o;
        PlanGroups planGroups = new PlanGroups(list);
        companyInfoPresenter.provincesRef = new WeakReference(planGroups);
        return planGroups;
    }
}
