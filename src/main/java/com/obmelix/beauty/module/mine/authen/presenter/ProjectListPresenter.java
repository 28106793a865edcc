/*
 * Loads all projects from the server for the project-list view. queryAllProject sends a request
 * with no arguments, subscribes on the IO scheduler and observes on the Android main thread. It
 * forwards each emitted Project to dealAllProject and registers the subscription with the base
 * class's addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.authen.contract.ProjectListContract;
import com.obmelix.beauty.network.bean.Project;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectListPresenter extends RxPresenter<ProjectListContract.View>
        implements ProjectListContract.Presenter<ProjectListContract.View> {

    /**
     * Injected service used only by queryAllProject.
     */
    private Api api;

    @Inject
    public ProjectListPresenter(Api api) {
        this.api = api;
    }


    /*
    * 查询所有项目
    * */
    @Override
    public void queryAllProject() {
        // The reply type is a single Project object, which reaches the view through onNext before
        // onCompleted runs.
        Subscription subscription = api.queryAllProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Project>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets a label naming the operation plus the
                        // throwable, and complete is not called for that request.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("查询所有医美项目", e);
                        }
                    }

                    @Override
                    public void onNext(Project project) {
                        if (mView != null) {
                            mView.dealAllProject(project);
                        }
                    }

                });

        addSubscribe(subscription);
    }

}
