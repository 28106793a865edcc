/*
 * Declares the view and presenter contracts that screens extend; a presenter receives its view in
 * attachView and drops it in detachView.
 */
package com.obmelix.beauty.base;

/**
 * 类描述 抽取Presenter和view的父接口  所有具体的Presenter和view的接口都要继承相应的父接口
 */
public interface BaseContract {
    interface BaseView{
        void showError(String msg,Throwable throwable);
        void showDialog();
        void complete();
    }
    interface BasePresenter<T>{
        /**
         * 通过此方法，将View类型传给Presenter
         */
        void attachView(T view);

        /**
         * 通过此方法,断绝Presenter和View之间的引用,防止内存泄漏
         */
        void detachView();
    }
}
