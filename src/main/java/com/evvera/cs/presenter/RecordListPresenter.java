/*
 * Pages the bill record list ten rows at a time. refresh runs on each attach, loads from offset 0
 * and replaces the view's lists; loadNextPage requests from loadedCount and appends. buildPages
 * splits each page into not-paid-off and paid-off records, then decides for each list whether to
 * replace what the view shows or add to it, removing duplicates on load-more. loadedCount carries
 * the offset between calls: refresh sets it to a page's item count, and showPage adds to it.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.rx.LoadingTransformer;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderItem;
import com.evvera.cs.view.RecordView;
import com.evvera.cs.view.ToggleView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class RecordListPresenter extends LifeCyclePresenter<RecordView> {

    public final ApiService apiService;
    public final io.reactivex.Scheduler mainScheduler;
    /**
     * Offset for the next loadNextPage request: set by refresh and increased by showPage.
     */
    public int loadedCount;
    /**
     * False until the first successful refresh. Before that, an empty page marks the result
     * failed; after it, an empty page marks the last page.
     */
    private boolean hasLoaded;

    @Inject
    RecordListPresenter(ApiService apiService, @MainScheduler io.reactivex.Scheduler mainScheduler) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
    }

    public final void showItem(OrderItem item) {
        view.showRecordTriple(item.orderNumber,item.productName,item.productType);
    }

    @Override
    public final void onAttach(RecordView attachedView) {
        super.onAttach(attachedView);
        refresh();
    }

    /**
     * Loads from offset 0 with checkExist false, so nothing is de-duplicated. A failed result
     * shows the empty flag and leaves loadedCount alone; otherwise loadedCount is reset to this
     * page's total. For example, a first page of 10 records sets it to 10, and the next
     * loadNextPage asks from offset 10.
     */
    public final void refresh() {
        int offset = 0;
        this.apiService.getBillList(offset, 10)
                       .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                       .map(response -> buildPages(response, false, hasLoaded, false))
                       .observeOn(this.mainScheduler)
                       .compose(new LoadingTransformer<>((ToggleView) this.view, hasLoaded))
                       .subscribe(result -> {
                           if (result.failed) {
                               this.view.setVisibleFlag(true);
                           } else {
                               if (!hasLoaded) {
                                   hasLoaded = true;
                               }
                               this.view.showPaymentLists(result.pageItems, result.bannerItems);
                               this.loadedCount = result.totalCount;
                           }
                       }, ErrorHandler.create()::accept);
    }


    /**
     * Loads the page after the rows already shown; the footer spins while it loads and is hidden
     * again on error.
     */
    public final void loadNextPage() {
        // A failure reaches RetryConsumer, which hides the footer state again.
        this.apiService.getBillList(this.loadedCount, 10)
                       .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                       .map(this::toPageResult)
                       .observeOn(this.mainScheduler)
                       .doOnSubscribe(disposable -> showEmpty())
                       .subscribe(this::showPage, ErrorHandler.create(new RetryConsumer(this))::handle);
    }

    /**
     * Load-more variant of buildPages, with isLoadMore and checkExist both true.
     */
    public final PageResult toPageResult(ApiResponse<List<OrderItem>> response) throws Exception {
        return this.buildPages(response, true, this.hasLoaded, true);
    }

    /**
     * An empty or null page yields failed or lastPage, depending on whether anything has loaded. A
     * page with fewer than 10 items is also the last page. totalCount sums the items left in both
     * lists after duplicates are removed.
     */
    private PageResult buildPages(ApiResponse<List<OrderItem>> response, boolean isLoadMore,
                                  boolean loaded, boolean checkExist) {
        PageResult result = new PageResult();
        List<OrderItem> orderItems;
        if (response == null || response.data == null || response.data.isEmpty()) {
            if (!loaded) {
                result.failed = true;
            } else {
                result.lastPage = true;
            }
            return result;
        }

        orderItems = response.data;
        if (orderItems.size() < 10) {
            result.lastPage = true;
        }

        // split into unpaid and paid-off records
        List<OrderItem> dangerItems = new ArrayList<>();
        List<OrderItem> bannerItems = new ArrayList<>();
        for (int i = 0; i < orderItems.size(); i++) {
            OrderItem item = orderItems.get(i);
            if (item.isPaidOff()) {
                bannerItems.add(item);
            } else {
                dangerItems.add(item);
            }
        }

        // getRecords supplies the unpaid records now on screen and dismissDialog the paid-off
        // ones; either may be null.
        List<OrderItem> showedDangerItems = this.view.getRecords();
        List<OrderItem> showedBannerItems = this.view.dismissDialog();
        // A list is replaced, with type -1, when the view shows none of that kind or the page has
        // none of it. Otherwise new items are added, with type 0 on refresh or -1 on load-more.
        // For example, a load-more of 7 unpaid and 3 paid rows, when the view shows both kinds and
        // 2 of the unpaid are already on screen, keeps 5 unpaid and 3 paid, so totalCount is 8.
        boolean replaceAll = showedDangerItems == null || showedDangerItems.isEmpty() ||
                             dangerItems.isEmpty();
        boolean replaceBanner = showedBannerItems == null || showedBannerItems.isEmpty() ||
                                bannerItems.isEmpty();

        if (replaceAll) {
            result.pageItems = dangerItems;
            result.pageType = -1;
            result.totalCount += dangerItems.size();
        }

        if (replaceBanner) {
            result.bannerItems = bannerItems;
            result.bannerType = -1;
            result.totalCount += bannerItems.size();
        }

        if (!replaceAll) {
            // drop records the view already shows
            if (checkExist) {
                // Walks backward so that removing by index does not shift the items still to be
                // checked.
                for (int i = dangerItems.size() - 1; i >= 0; i--) {
                    if (showedDangerItems.contains(dangerItems.get(i))) {
                        dangerItems.remove(i);
                    }
                }
            }
            result.pageItems = dangerItems;
            result.pageType = isLoadMore ? -1 : 0;
            result.totalCount += dangerItems.size();
        }

        if (!replaceBanner) {
            if (checkExist) {
                for (int i = bannerItems.size() - 1; i >= 0; i--) {
                    if (showedBannerItems.contains(bannerItems.get(i))) {
                        bannerItems.remove(i);
                    }
                }
            }
            result.bannerItems = bannerItems;
            result.bannerType = isLoadMore ? -1 : 0;
            result.totalCount += bannerItems.size();
        }

        return result;
    }

    /**
     * Runs from doOnSubscribe in loadNextPage, so the footer state shows before the request
     * completes.
     */
    public final void showEmpty() throws Exception {
        this.view.showTwoState();
    }

    final void retry() throws Exception {
        this.view.hideTwoState();
    }

    /**
     * Hands both lists and their types to the view, advances loadedCount by the page's item count,
     * and hides the footer state once the last page arrives.
     */
    public final void showPage(PageResult result) throws Exception {
        this.view.showPaymentPage(result.pageItems, result.pageType,
                              result.bannerItems, result.bannerType);
        this.loadedCount += result.totalCount;
        if (result.lastPage) {
            this.view.hideTwoState();
        }
    }

    /**
     * Output of buildPages. pageType and bannerType are -1 or 0 as chosen there; failed is used by
     * refresh, and lastPage by showPage.
     */
    public final static class PageResult {
        List<OrderItem> pageItems;
        List<OrderItem> bannerItems;
        int pageType;
        int bannerType;
        int totalCount;
        boolean lastPage;
        boolean failed;

        private PageResult() {
        }
    }
}
