/*
 * Wires presenters into the app's activities and fragments. A Builder takes a parent AppComponent.
 * The constructor then creates one Api bridge that reads the Api from that parent and hands it to
 * every presenter factory. Each presenter provider is passed to one or more MembersInjector
 * objects, one per screen type, and every inject overload runs the matching injector on the
 * instance it is given and returns that same instance. All wiring happens once, in initialize, in
 * a fixed order: the Api bridge first, then each presenter provider before the injectors that read
 * it. No caching wrapper is put around any provider, so the factories decide how many presenter
 * instances exist.
 */
package com.obmelix.beauty.base.component;

import com.obmelix.beauty.module.citypick.CityPickerActivity;
import com.obmelix.beauty.module.citypick.CityPickerActivity_MembersInjector;
import com.obmelix.beauty.module.citypick.presenter.CityPickerPresenter;
import com.obmelix.beauty.module.citypick.presenter.CityPickerPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.activity.AutographActivity;
import com.obmelix.beauty.module.cosmetology.activity.AutographActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.BeautyStageActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowContractActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.BorrowSuccessActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowSuccessActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.ChangeBankActivity;
import com.obmelix.beauty.module.cosmetology.activity.ChangeBankActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.ContractListActivity;
import com.obmelix.beauty.module.cosmetology.activity.ContractListActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.HosDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.HosDetailActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.MessageAuthActivity;
import com.obmelix.beauty.module.cosmetology.activity.MessageAuthActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.RepaylistActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaylistActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentResultActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentResultActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.activity.UploadDataActivity;
import com.obmelix.beauty.module.cosmetology.activity.UploadDataActivity_MembersInjector;
import com.obmelix.beauty.module.cosmetology.fragment.BeautyStageFragment;
import com.obmelix.beauty.module.cosmetology.fragment.BeautyStageFragment_MembersInjector;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentAdvanceFragment;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentAdvanceFragment_MembersInjector;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentOnTimeFragment;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentOnTimeFragment_MembersInjector;
import com.obmelix.beauty.module.cosmetology.presenter.AutographPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.AutographPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowDetailPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowDetailPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowRecordPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowRecordPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowSuccessPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowSuccessPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.ContractListPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.ContractListPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.HosDetailPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.HosDetailPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.MessageAuthPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.MessageAuthPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.RepaylistPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.RepaylistPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentAdvancePresenter;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentAdvancePresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentPayPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentPayPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentRecordPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentRecordPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentResultPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentResultPresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.StagePresenter;
import com.obmelix.beauty.module.cosmetology.presenter.StagePresenter_Factory;
import com.obmelix.beauty.module.cosmetology.presenter.UploadDataPresenter;
import com.obmelix.beauty.module.cosmetology.presenter.UploadDataPresenter_Factory;
import com.obmelix.beauty.module.goods.activity.PayResultActivity;
import com.obmelix.beauty.module.goods.activity.PayResultActivity_MembersInjector;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity_MembersInjector;
import com.obmelix.beauty.module.goods.activity.SearchActivity;
import com.obmelix.beauty.module.goods.activity.SearchActivity_MembersInjector;
import com.obmelix.beauty.module.goods.activity.SubmitOrderActivity;
import com.obmelix.beauty.module.goods.activity.SubmitOrderActivity_MembersInjector;
import com.obmelix.beauty.module.goods.fragment.GoodsFragment;
import com.obmelix.beauty.module.goods.fragment.GoodsFragment_MembersInjector;
import com.obmelix.beauty.module.goods.fragment.GoodsTypeFragment;
import com.obmelix.beauty.module.goods.fragment.GoodsTypeFragment_MembersInjector;
import com.obmelix.beauty.module.goods.presenter.GoodListPresenter;
import com.obmelix.beauty.module.goods.presenter.GoodListPresenter_Factory;
import com.obmelix.beauty.module.goods.presenter.GoodsPresenter;
import com.obmelix.beauty.module.goods.presenter.GoodsPresenter_Factory;
import com.obmelix.beauty.module.goods.presenter.PayResultPresenter;
import com.obmelix.beauty.module.goods.presenter.PayResultPresenter_Factory;
import com.obmelix.beauty.module.goods.presenter.ProductDetailPresenter;
import com.obmelix.beauty.module.goods.presenter.ProductDetailPresenter_Factory;
import com.obmelix.beauty.module.goods.presenter.SearchPresenter;
import com.obmelix.beauty.module.goods.presenter.SearchPresenter_Factory;
import com.obmelix.beauty.module.goods.presenter.SubmitOrderPresenter;
import com.obmelix.beauty.module.goods.presenter.SubmitOrderPresenter_Factory;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.home.MainActivity_MembersInjector;
import com.obmelix.beauty.module.home.activity.MessageActivity;
import com.obmelix.beauty.module.home.activity.MessageActivity_MembersInjector;
import com.obmelix.beauty.module.home.activity.WelcomeActivity;
import com.obmelix.beauty.module.home.activity.WelcomeActivity_MembersInjector;
import com.obmelix.beauty.module.home.fragment.HomeFragment;
import com.obmelix.beauty.module.home.fragment.HomeFragment_MembersInjector;
import com.obmelix.beauty.module.home.fragment.MineFragment;
import com.obmelix.beauty.module.home.fragment.MineFragment_MembersInjector;
import com.obmelix.beauty.module.home.presenter.HomePresenter;
import com.obmelix.beauty.module.home.presenter.HomePresenter_Factory;
import com.obmelix.beauty.module.home.presenter.MainPresenter;
import com.obmelix.beauty.module.home.presenter.MainPresenter_Factory;
import com.obmelix.beauty.module.home.presenter.MessagePresenter;
import com.obmelix.beauty.module.home.presenter.MessagePresenter_Factory;
import com.obmelix.beauty.module.home.presenter.MinePresenter;
import com.obmelix.beauty.module.home.presenter.MinePresenter_Factory;
import com.obmelix.beauty.module.home.presenter.WelcomePresenter;
import com.obmelix.beauty.module.home.presenter.WelcomePresenter_Factory;
import com.obmelix.beauty.module.login.activity.ForgettPwd;
import com.obmelix.beauty.module.login.activity.ForgettPwd_MembersInjector;
import com.obmelix.beauty.module.login.activity.Login2Activity;
import com.obmelix.beauty.module.login.activity.Login2Activity_MembersInjector;
import com.obmelix.beauty.module.login.activity.Login3Activity;
import com.obmelix.beauty.module.login.activity.Login3Activity_MembersInjector;
import com.obmelix.beauty.module.login.activity.Login4Activity;
import com.obmelix.beauty.module.login.activity.Login4Activity_MembersInjector;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.login.activity.LoginActivity_MembersInjector;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;
import com.obmelix.beauty.module.login.presenter.LoginPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.CompanyEmailActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineDataActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineDataActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.ExamineManageActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineManageActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.IdCardModifyActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardModifyActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadActivity;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadOptionActivity;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadOptionActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.ProjectFirstActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectFirstActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.ProjectMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectMessageActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.ProjectSecondActivity;
import com.obmelix.beauty.module.mine.authen.activity.RiskAssessmentActivity;
import com.obmelix.beauty.module.mine.authen.activity.RiskAssessmentActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.SpouseActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity2;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity2_MembersInjector;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity_MembersInjector;
import com.obmelix.beauty.module.mine.authen.presenter.CertifiedEducationPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.CertifiedEducationPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineDataPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineDataPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineManagePresenter;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineManagePresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardAuthPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardAuthPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.OperatorPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.OperatorPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadOptionPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadOptionPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectListPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectListPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectMessagePresenter;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectMessagePresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.RiskAssessmentPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.RiskAssessmentPresenter_Factory;
import com.obmelix.beauty.module.mine.authen.presenter.UrgentContactPresenter;
import com.obmelix.beauty.module.mine.authen.presenter.UrgentContactPresenter_Factory;
import com.obmelix.beauty.module.mine.bank.activity.AboutActivity;
import com.obmelix.beauty.module.mine.bank.activity.AboutActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.activity.BankCardActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.activity.SupportBankActivity;
import com.obmelix.beauty.module.mine.bank.activity.SupportBankActivity_MembersInjector;
import com.obmelix.beauty.module.mine.bank.presenter.AboutPresenter;
import com.obmelix.beauty.module.mine.bank.presenter.AboutPresenter_Factory;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardAddPresenter;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardAddPresenter_Factory;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardPresenter;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardPresenter_Factory;
import com.obmelix.beauty.network.retrofit.Api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are obtained only through Builder.build, because the single constructor is private and
 * takes the Builder. All state lives in the provider and injector fields below, which are written
 * only by initialize.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Bridge to the parent component's Api. Every presenter factory in initialize receives this same
   * provider object, so changing how it is built changes the Api source for all screens at once.
   */
  private Provider<Api> getApiProvider;

  /**
   * Pattern for the fields that follow: each presenter provider is made from its factory with
   * getApiProvider, and the injector field next to it is made from that provider. The fields are
   * not final, but nothing outside initialize assigns them.
   */
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;

  private MembersInjector<ProductDetailActivity> productDetailActivityMembersInjector;

  /**
   * Read by two injectors, for UrgentContactActivity2 and UrgentContactActivity. Both screens
   * therefore draw their presenter from this one provider object rather than from separate
   * factories.
   */
  private Provider<UrgentContactPresenter> urgentContactPresenterProvider;

  private MembersInjector<UrgentContactActivity2> urgentContactActivity2MembersInjector;

  /**
   * Feeds five injectors: ForgettPwd, Login2Activity, Login3Activity, Login4Activity and
   * LoginActivity. A change to how this presenter is built reaches all five screens.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<ForgettPwd> forgettPwdMembersInjector;

  private MembersInjector<Login2Activity> login2ActivityMembersInjector;

  private Provider<SubmitOrderPresenter> submitOrderPresenterProvider;

  private MembersInjector<SubmitOrderActivity> submitOrderActivityMembersInjector;

  private MembersInjector<Login3Activity> login3ActivityMembersInjector;

  private MembersInjector<Login4Activity> login4ActivityMembersInjector;

  private Provider<PayResultPresenter> payResultPresenterProvider;

  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;

  private Provider<RepaylistPresenter> repaylistPresenterProvider;

  private MembersInjector<RepaylistActivity> repaylistActivityMembersInjector;

  private Provider<HosDetailPresenter> hosDetailPresenterProvider;

  private MembersInjector<HosDetailActivity> hosDetailActivityMembersInjector;

  /**
   * Backs only the city picker injector. It is wired the same way as the others, with the shared
   * Api bridge as its one real input.
   */
  private Provider<CityPickerPresenter> cityPickerPresenterProvider;

  private MembersInjector<CityPickerActivity> cityPickerActivityMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * Read by both BankCardActivity's and ChangeBankActivity's injectors, so the change-bank screen
   * has no presenter provider of its own.
   */
  private Provider<BankCardPresenter> bankCardPresenterProvider;

  private MembersInjector<BankCardActivity> bankCardActivityMembersInjector;

  /**
   * Read by both BankCardAddActivity's and SupportBankActivity's injectors. There is no separate
   * presenter provider for the supported-bank screen.
   */
  private Provider<BankCardAddPresenter> bankCardAddPresenterProvider;

  private MembersInjector<BankCardAddActivity> bankCardAddActivityMembersInjector;

  private Provider<IdCardAuthPresenter> idCardAuthPresenterProvider;

  private MembersInjector<IdCardAuthActivity> idCardAuthActivityMembersInjector;

  private MembersInjector<UrgentContactActivity> urgentContactActivityMembersInjector;

  private Provider<OperatorPresenter> operatorPresenterProvider;

  private MembersInjector<OperatorCertifiedActivity> operatorCertifiedActivityMembersInjector;

  /**
   * Its only consumer is BaseMessageActivity's injector. The presenter name and the screen name do
   * not match, so follow the field, not the screen name, to learn which presenter a screen
   * receives.
   */
  private Provider<CertifiedEducationPresenter> certifiedEducationPresenterProvider;

  private MembersInjector<BaseMessageActivity> baseMessageActivityMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  /**
   * Backs IdCardModifyActivity and is kept apart from idCardAuthPresenterProvider, which backs
   * IdCardAuthActivity. The two identity-card screens get different presenter types.
   */
  private Provider<IdCardPresenter> idCardPresenterProvider;

  private MembersInjector<IdCardModifyActivity> idCardModifyActivityMembersInjector;

  private MembersInjector<SupportBankActivity> supportBankActivityMembersInjector;

  /**
   * Backs BeautyStageFragment only. BeautyStageActivity has no injector field and gets nothing
   * from this provider.
   */
  private Provider<StagePresenter> stagePresenterProvider;

  private MembersInjector<BeautyStageFragment> beautyStageFragmentMembersInjector;

  private Provider<MessageAuthPresenter> messageAuthPresenterProvider;

  private MembersInjector<MessageAuthActivity> messageAuthActivityMembersInjector;

  private Provider<UploadDataPresenter> uploadDataPresenterProvider;

  private MembersInjector<UploadDataActivity> uploadDataActivityMembersInjector;

  private Provider<RepaymentPayPresenter> repaymentPayPresenterProvider;

  private MembersInjector<RepaymentPayActivity> repaymentPayActivityMembersInjector;

  private Provider<BorrowRecordPresenter> borrowRecordPresenterProvider;

  private MembersInjector<BorrowRecordActivity> borrowRecordActivityMembersInjector;

  private Provider<RepaymentRecordPresenter> repaymentRecordPresenterProvider;

  private MembersInjector<RepaymentRecordActivity> repaymentRecordActivityMembersInjector;

  private MembersInjector<ChangeBankActivity> changeBankActivityMembersInjector;

  private Provider<RepaymentResultPresenter> repaymentResultPresenterProvider;

  private MembersInjector<RepaymentResultActivity> repaymentResultActivityMembersInjector;

  /**
   * GoodsFragment uses this provider, while GoodsTypeFragment uses goodListPresenterProvider
   * below. Two goods screens, two presenter types.
   */
  private Provider<GoodsPresenter> goodsPresenterProvider;

  private MembersInjector<GoodsFragment> goodsFragmentMembersInjector;

  private Provider<GoodListPresenter> goodListPresenterProvider;

  private MembersInjector<GoodsTypeFragment> goodsTypeFragmentMembersInjector;

  /**
   * The only consumer is RepaymentOnTimeFragment's injector. No screen named for borrow detail is
   * injected by this component.
   */
  private Provider<BorrowDetailPresenter> borrowDetailPresenterProvider;

  private MembersInjector<RepaymentOnTimeFragment> repaymentOnTimeFragmentMembersInjector;

  /**
   * Backs RepaymentAdvanceFragment, the other repayment fragment. Unlike the on-time fragment, it
   * has a presenter provider named after it.
   */
  private Provider<RepaymentAdvancePresenter> repaymentAdvancePresenterProvider;

  private MembersInjector<RepaymentAdvanceFragment> repaymentAdvanceFragmentMembersInjector;

  /**
   * Consumed by ProjectFirstActivity's injector. ProjectSecondActivity has no injector and takes
   * nothing from here.
   */
  private Provider<ProjectListPresenter> projectListPresenterProvider;

  private MembersInjector<ProjectFirstActivity> projectFirstActivityMembersInjector;

  private Provider<ExamineManagePresenter> examineManagePresenterProvider;

  private MembersInjector<ExamineManageActivity> examineManageActivityMembersInjector;

  private Provider<ExamineDataPresenter> examineDataPresenterProvider;

  private MembersInjector<ExamineDataActivity> examineDataActivityMembersInjector;

  private Provider<RiskAssessmentPresenter> riskAssessmentPresenterProvider;

  private MembersInjector<RiskAssessmentActivity> riskAssessmentActivityMembersInjector;

  private Provider<PictureUploadOptionPresenter> pictureUploadOptionPresenterProvider;

  private MembersInjector<PictureUploadOptionActivity> pictureUploadOptionActivityMembersInjector;

  private Provider<PictureUploadPresenter> pictureUploadPresenterProvider;

  private MembersInjector<PictureUploadActivity> pictureUploadActivityMembersInjector;

  private Provider<ProjectMessagePresenter> projectMessagePresenterProvider;

  private MembersInjector<ProjectMessageActivity> projectMessageActivityMembersInjector;

  private Provider<BorrowSuccessPresenter> borrowSuccessPresenterProvider;

  private MembersInjector<BorrowSuccessActivity> borrowSuccessActivityMembersInjector;

  private Provider<AutographPresenter> autographPresenterProvider;

  private MembersInjector<AutographActivity> autographActivityMembersInjector;

  private Provider<ContractListPresenter> contractListPresenterProvider;

  private MembersInjector<ContractListActivity> contractListActivityMembersInjector;

  /**
   * Delegates all wiring to initialize. Builder.build has already checked that appComponent is set
   * before calling this constructor, so the bridge made from it never holds a null parent.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: returns a fresh Builder. Call appComponent(...) on it and then
   * build(), or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector exactly once. Order matters because each create call reads
   * a field assigned earlier in this method, and a field read before its assignment is still null.
   * For example, building forgettPwdMembersInjector above loginPresenterProvider would hand the
   * injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come first, since every presenter factory call below takes getApiProvider as its second
    // argument.
    this.getApiProvider = new GetApiProvider(builder.appComponent);

    // Each presenter factory receives MembersInjectors.noOp() as the injector for the presenter
    // itself, so no fields are injected into presenters. Their only input from this component is
    // the Api provider.
    this.productDetailPresenterProvider =
        ProductDetailPresenter_Factory.create(
            MembersInjectors.<ProductDetailPresenter>noOp(), getApiProvider);

    // Product detail injector, built from the provider assigned just above. This shows the
    // provider-then-injector pairing that the rest of the method follows.
    this.productDetailActivityMembersInjector =
        ProductDetailActivity_MembersInjector.create(productDetailPresenterProvider);

    // Assigned here, well before UrgentContactActivity's injector, which reuses it further down.
    // Both urgent-contact screens rely on this one assignment.
    this.urgentContactPresenterProvider =
        UrgentContactPresenter_Factory.create(
            MembersInjectors.<UrgentContactPresenter>noOp(), getApiProvider);

    this.urgentContactActivity2MembersInjector =
        UrgentContactActivity2_MembersInjector.create(urgentContactPresenterProvider);

    // One provider reused by the ForgettPwd, Login2Activity, Login3Activity, Login4Activity and
    // LoginActivity injectors. All five come after this line, which is why it sits near the top.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getApiProvider);

    // The forgot-password screen gets its presenter from the login provider, not from a factory of
    // its own.
    this.forgettPwdMembersInjector = ForgettPwd_MembersInjector.create(loginPresenterProvider);

    this.login2ActivityMembersInjector = Login2Activity_MembersInjector.create(loginPresenterProvider);

    // Order submission has its own presenter type, unlike the shared login and bank-card
    // providers.
    this.submitOrderPresenterProvider =
        SubmitOrderPresenter_Factory.create(
            MembersInjectors.<SubmitOrderPresenter>noOp(), getApiProvider);

    this.submitOrderActivityMembersInjector =
        SubmitOrderActivity_MembersInjector.create(submitOrderPresenterProvider);

    // The third and fourth login screens reuse loginPresenterProvider, like the second.
    this.login3ActivityMembersInjector = Login3Activity_MembersInjector.create(loginPresenterProvider);

    this.login4ActivityMembersInjector = Login4Activity_MembersInjector.create(loginPresenterProvider);

    this.payResultPresenterProvider =
        PayResultPresenter_Factory.create(
            MembersInjectors.<PayResultPresenter>noOp(), getApiProvider);

    this.payResultActivityMembersInjector =
        PayResultActivity_MembersInjector.create(payResultPresenterProvider);

    // Repayment list wiring: a dedicated factory and a dedicated injector, with no sharing.
    this.repaylistPresenterProvider =
        RepaylistPresenter_Factory.create(
            MembersInjectors.<RepaylistPresenter>noOp(), getApiProvider);

    this.repaylistActivityMembersInjector =
        RepaylistActivity_MembersInjector.create(repaylistPresenterProvider);

    this.hosDetailPresenterProvider =
        HosDetailPresenter_Factory.create(
            MembersInjectors.<HosDetailPresenter>noOp(), getApiProvider);

    this.hosDetailActivityMembersInjector =
        HosDetailActivity_MembersInjector.create(hosDetailPresenterProvider);

    this.cityPickerPresenterProvider =
        CityPickerPresenter_Factory.create(
            MembersInjectors.<CityPickerPresenter>noOp(), getApiProvider);

    this.cityPickerActivityMembersInjector =
        CityPickerActivity_MembersInjector.create(cityPickerPresenterProvider);

    // Search uses its own presenter, created with the shared Api bridge only.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(MembersInjectors.<SearchPresenter>noOp(), getApiProvider);

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);

    // The About screen sits in the bank package but gets its own presenter type here.
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp(), getApiProvider);

    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);

    // Created before both BankCardActivity's and ChangeBankActivity's injectors. The second of
    // these is much later in the method.
    this.bankCardPresenterProvider =
        BankCardPresenter_Factory.create(
            MembersInjectors.<BankCardPresenter>noOp(), getApiProvider);

    this.bankCardActivityMembersInjector =
        BankCardActivity_MembersInjector.create(bankCardPresenterProvider);

    // Created before both BankCardAddActivity's and SupportBankActivity's injectors, which makes
    // it another shared provider.
    this.bankCardAddPresenterProvider =
        BankCardAddPresenter_Factory.create(
            MembersInjectors.<BankCardAddPresenter>noOp(), getApiProvider);

    this.bankCardAddActivityMembersInjector =
        BankCardAddActivity_MembersInjector.create(bankCardAddPresenterProvider);

    this.idCardAuthPresenterProvider =
        IdCardAuthPresenter_Factory.create(
            MembersInjectors.<IdCardAuthPresenter>noOp(), getApiProvider);

    this.idCardAuthActivityMembersInjector =
        IdCardAuthActivity_MembersInjector.create(idCardAuthPresenterProvider);

    // Reuses urgentContactPresenterProvider from near the top rather than creating a second
    // factory.
    this.urgentContactActivityMembersInjector =
        UrgentContactActivity_MembersInjector.create(urgentContactPresenterProvider);

    this.operatorPresenterProvider =
        OperatorPresenter_Factory.create(
            MembersInjectors.<OperatorPresenter>noOp(), getApiProvider);

    this.operatorCertifiedActivityMembersInjector =
        OperatorCertifiedActivity_MembersInjector.create(operatorPresenterProvider);

    // The education-named presenter is created here only to feed BaseMessageActivity's injector on
    // the next statement.
    this.certifiedEducationPresenterProvider =
        CertifiedEducationPresenter_Factory.create(
            MembersInjectors.<CertifiedEducationPresenter>noOp(), getApiProvider);

    this.baseMessageActivityMembersInjector =
        BaseMessageActivity_MembersInjector.create(certifiedEducationPresenterProvider);

    // Home fragment wiring. Fragments are wired with the same factory and injector pattern as
    // activities.
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), getApiProvider);

    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);

    // LoginActivity's injector is the fifth and last user of the login presenter provider.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), getApiProvider);

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getApiProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(MembersInjectors.<WelcomePresenter>noOp(), getApiProvider);

    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(welcomePresenterProvider);

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(MembersInjectors.<MessagePresenter>noOp(), getApiProvider);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);

    // The modify screen uses a different presenter factory from the identity-card authentication
    // screen wired above.
    this.idCardPresenterProvider =
        IdCardPresenter_Factory.create(MembersInjectors.<IdCardPresenter>noOp(), getApiProvider);

    this.idCardModifyActivityMembersInjector =
        IdCardModifyActivity_MembersInjector.create(idCardPresenterProvider);

    // SupportBankActivity reuses bankCardAddPresenterProvider, so this statement must stay after
    // that provider's assignment.
    this.supportBankActivityMembersInjector =
        SupportBankActivity_MembersInjector.create(bankCardAddPresenterProvider);

    this.stagePresenterProvider =
        StagePresenter_Factory.create(MembersInjectors.<StagePresenter>noOp(), getApiProvider);

    this.beautyStageFragmentMembersInjector =
        BeautyStageFragment_MembersInjector.create(stagePresenterProvider);

    this.messageAuthPresenterProvider =
        MessageAuthPresenter_Factory.create(
            MembersInjectors.<MessageAuthPresenter>noOp(), getApiProvider);

    this.messageAuthActivityMembersInjector =
        MessageAuthActivity_MembersInjector.create(messageAuthPresenterProvider);

    this.uploadDataPresenterProvider =
        UploadDataPresenter_Factory.create(
            MembersInjectors.<UploadDataPresenter>noOp(), getApiProvider);

    this.uploadDataActivityMembersInjector =
        UploadDataActivity_MembersInjector.create(uploadDataPresenterProvider);

    this.repaymentPayPresenterProvider =
        RepaymentPayPresenter_Factory.create(
            MembersInjectors.<RepaymentPayPresenter>noOp(), getApiProvider);

    this.repaymentPayActivityMembersInjector =
        RepaymentPayActivity_MembersInjector.create(repaymentPayPresenterProvider);

    this.borrowRecordPresenterProvider =
        BorrowRecordPresenter_Factory.create(
            MembersInjectors.<BorrowRecordPresenter>noOp(), getApiProvider);

    this.borrowRecordActivityMembersInjector =
        BorrowRecordActivity_MembersInjector.create(borrowRecordPresenterProvider);

    this.repaymentRecordPresenterProvider =
        RepaymentRecordPresenter_Factory.create(
            MembersInjectors.<RepaymentRecordPresenter>noOp(), getApiProvider);

    this.repaymentRecordActivityMembersInjector =
        RepaymentRecordActivity_MembersInjector.create(repaymentRecordPresenterProvider);

    // ChangeBankActivity reuses bankCardPresenterProvider, assigned far earlier, instead of a
    // change-bank presenter.
    this.changeBankActivityMembersInjector =
        ChangeBankActivity_MembersInjector.create(bankCardPresenterProvider);

    this.repaymentResultPresenterProvider =
        RepaymentResultPresenter_Factory.create(
            MembersInjectors.<RepaymentResultPresenter>noOp(), getApiProvider);

    this.repaymentResultActivityMembersInjector =
        RepaymentResultActivity_MembersInjector.create(repaymentResultPresenterProvider);

    // GoodsFragment and GoodsTypeFragment are wired from two different presenter factories, here
    // and in the next pair.
    this.goodsPresenterProvider =
        GoodsPresenter_Factory.create(MembersInjectors.<GoodsPresenter>noOp(), getApiProvider);

    this.goodsFragmentMembersInjector = GoodsFragment_MembersInjector.create(goodsPresenterProvider);

    this.goodListPresenterProvider =
        GoodListPresenter_Factory.create(MembersInjectors.<GoodListPresenter>noOp(), getApiProvider);

    this.goodsTypeFragmentMembersInjector =
        GoodsTypeFragment_MembersInjector.create(goodListPresenterProvider);

    // This presenter is created only to supply the on-time repayment fragment's injector.
    this.borrowDetailPresenterProvider =
        BorrowDetailPresenter_Factory.create(
            MembersInjectors.<BorrowDetailPresenter>noOp(), getApiProvider);

    this.repaymentOnTimeFragmentMembersInjector =
        RepaymentOnTimeFragment_MembersInjector.create(borrowDetailPresenterProvider);

    // The advance-repayment fragment gets its own presenter rather than sharing the on-time
    // fragment's.
    this.repaymentAdvancePresenterProvider =
        RepaymentAdvancePresenter_Factory.create(
            MembersInjectors.<RepaymentAdvancePresenter>noOp(), getApiProvider);

    this.repaymentAdvanceFragmentMembersInjector =
        RepaymentAdvanceFragment_MembersInjector.create(repaymentAdvancePresenterProvider);

    // The project list presenter goes to ProjectFirstActivity alone.
    this.projectListPresenterProvider =
        ProjectListPresenter_Factory.create(
            MembersInjectors.<ProjectListPresenter>noOp(), getApiProvider);

    this.projectFirstActivityMembersInjector =
        ProjectFirstActivity_MembersInjector.create(projectListPresenterProvider);

    this.examineManagePresenterProvider =
        ExamineManagePresenter_Factory.create(
            MembersInjectors.<ExamineManagePresenter>noOp(), getApiProvider);

    this.examineManageActivityMembersInjector =
        ExamineManageActivity_MembersInjector.create(examineManagePresenterProvider);

    this.examineDataPresenterProvider =
        ExamineDataPresenter_Factory.create(
            MembersInjectors.<ExamineDataPresenter>noOp(), getApiProvider);

    this.examineDataActivityMembersInjector =
        ExamineDataActivity_MembersInjector.create(examineDataPresenterProvider);

    this.riskAssessmentPresenterProvider =
        RiskAssessmentPresenter_Factory.create(
            MembersInjectors.<RiskAssessmentPresenter>noOp(), getApiProvider);

    this.riskAssessmentActivityMembersInjector =
        RiskAssessmentActivity_MembersInjector.create(riskAssessmentPresenterProvider);

    // The picture upload option screen and the picture upload screen each get their own presenter
    // provider, here and in the next pair.
    this.pictureUploadOptionPresenterProvider =
        PictureUploadOptionPresenter_Factory.create(
            MembersInjectors.<PictureUploadOptionPresenter>noOp(), getApiProvider);

    this.pictureUploadOptionActivityMembersInjector =
        PictureUploadOptionActivity_MembersInjector.create(pictureUploadOptionPresenterProvider);

    this.pictureUploadPresenterProvider =
        PictureUploadPresenter_Factory.create(
            MembersInjectors.<PictureUploadPresenter>noOp(), getApiProvider);

    this.pictureUploadActivityMembersInjector =
        PictureUploadActivity_MembersInjector.create(pictureUploadPresenterProvider);

    this.projectMessagePresenterProvider =
        ProjectMessagePresenter_Factory.create(
            MembersInjectors.<ProjectMessagePresenter>noOp(), getApiProvider);

    this.projectMessageActivityMembersInjector =
        ProjectMessageActivity_MembersInjector.create(projectMessagePresenterProvider);

    this.borrowSuccessPresenterProvider =
        BorrowSuccessPresenter_Factory.create(
            MembersInjectors.<BorrowSuccessPresenter>noOp(), getApiProvider);

    this.borrowSuccessActivityMembersInjector =
        BorrowSuccessActivity_MembersInjector.create(borrowSuccessPresenterProvider);

    this.autographPresenterProvider =
        AutographPresenter_Factory.create(
            MembersInjectors.<AutographPresenter>noOp(), getApiProvider);

    this.autographActivityMembersInjector =
        AutographActivity_MembersInjector.create(autographPresenterProvider);

    // Last pair. After it, every injector field read by the inject overloads has been assigned.
    this.contractListPresenterProvider =
        ContractListPresenter_Factory.create(
            MembersInjectors.<ContractListPresenter>noOp(), getApiProvider);

    this.contractListActivityMembersInjector =
        ContractListActivity_MembersInjector.create(contractListPresenterProvider);
  }

  /**
   * Each inject overload passes the instance to its injector and returns the same reference, so a
   * caller can inject and keep using the result in one expression. Presenters are obtained through
   * the injector's provider at this call, because initialize only stores providers.
   */
  @Override
  public ProductDetailActivity inject(ProductDetailActivity productDetailActivity) {
    productDetailActivityMembersInjector.injectMembers(productDetailActivity);
    return productDetailActivity;
  }

  /**
   * Draws from urgentContactPresenterProvider, the same source as UrgentContactActivity's
   * overload.
   */
  @Override
  public UrgentContactActivity2 inject(UrgentContactActivity2 urgentContactActivity2) {
    urgentContactActivity2MembersInjector.injectMembers(urgentContactActivity2);
    return urgentContactActivity2;
  }

  /**
   * Uses the login presenter provider, like the other four login screens.
   */
  @Override
  public ForgettPwd inject(ForgettPwd forgettPwd) {
    forgettPwdMembersInjector.injectMembers(forgettPwd);
    return forgettPwd;
  }

  /**
   * The second login screen; its injector shares loginPresenterProvider.
   */
  @Override
  public Login2Activity inject(Login2Activity login2Activity) {
    login2ActivityMembersInjector.injectMembers(login2Activity);
    return login2Activity;
  }

  /**
   * The order submission screen receives a presenter from its own dedicated provider.
   */
  @Override
  public SubmitOrderActivity inject(SubmitOrderActivity submitOrderActivity) {
    submitOrderActivityMembersInjector.injectMembers(submitOrderActivity);
    return submitOrderActivity;
  }

  /**
   * The third login screen, backed by the shared login provider.
   */
  @Override
  public Login3Activity inject(Login3Activity login3Activity) {
    login3ActivityMembersInjector.injectMembers(login3Activity);
    return login3Activity;
  }

  /**
   * The fourth login screen, backed by the shared login provider.
   */
  @Override
  public Login4Activity inject(Login4Activity login4Activity) {
    login4ActivityMembersInjector.injectMembers(login4Activity);
    return login4Activity;
  }

  /**
   * The payment result screen has a dedicated presenter provider.
   */
  @Override
  public PayResultActivity inject(PayResultActivity payResultActivity) {
    payResultActivityMembersInjector.injectMembers(payResultActivity);
    return payResultActivity;
  }

  /**
   * The repayment list screen is injected through its own injector.
   */
  @Override
  public RepaylistActivity inject(RepaylistActivity repaylistActivity) {
    repaylistActivityMembersInjector.injectMembers(repaylistActivity);
    return repaylistActivity;
  }

  /**
   * Detail screen backed by HosDetailPresenter's provider.
   */
  @Override
  public HosDetailActivity inject(HosDetailActivity hosDetailActivity) {
    hosDetailActivityMembersInjector.injectMembers(hosDetailActivity);
    return hosDetailActivity;
  }

  /**
   * City picker injection; the presenter comes from cityPickerPresenterProvider.
   */
  @Override
  public CityPickerActivity inject(CityPickerActivity cityPickerActivity) {
    cityPickerActivityMembersInjector.injectMembers(cityPickerActivity);
    return cityPickerActivity;
  }

  /**
   * The search screen's presenter comes from its own provider.
   */
  @Override
  public SearchActivity inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
    return searchActivity;
  }

  /**
   * The About screen is injected with an AboutPresenter source.
   */
  @Override
  public AboutActivity inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
    return aboutActivity;
  }

  /**
   * Shares bankCardPresenterProvider with ChangeBankActivity.
   */
  @Override
  public BankCardActivity inject(BankCardActivity bankCardActivity) {
    bankCardActivityMembersInjector.injectMembers(bankCardActivity);
    return bankCardActivity;
  }

  /**
   * Shares bankCardAddPresenterProvider with SupportBankActivity.
   */
  @Override
  public BankCardAddActivity inject(BankCardAddActivity bankCardAddActivity) {
    bankCardAddActivityMembersInjector.injectMembers(bankCardAddActivity);
    return bankCardAddActivity;
  }

  /**
   * Identity-card authentication uses idCardAuthPresenterProvider, not the one used for
   * modification.
   */
  @Override
  public IdCardAuthActivity inject(IdCardAuthActivity idCardAuthActivity) {
    idCardAuthActivityMembersInjector.injectMembers(idCardAuthActivity);
    return idCardAuthActivity;
  }

  /**
   * The second screen fed by urgentContactPresenterProvider.
   */
  @Override
  public UrgentContactActivity inject(UrgentContactActivity urgentContactActivity) {
    urgentContactActivityMembersInjector.injectMembers(urgentContactActivity);
    return urgentContactActivity;
  }

  /**
   * The operator certification screen is injected from operatorPresenterProvider.
   */
  @Override
  public OperatorCertifiedActivity inject(OperatorCertifiedActivity operatorCertifiedActivity) {
    operatorCertifiedActivityMembersInjector.injectMembers(operatorCertifiedActivity);
    return operatorCertifiedActivity;
  }

  /**
   * BaseMessageActivity receives its presenter from certifiedEducationPresenterProvider.
   */
  @Override
  public BaseMessageActivity inject(BaseMessageActivity baseMessageActivity) {
    baseMessageActivityMembersInjector.injectMembers(baseMessageActivity);
    return baseMessageActivity;
  }

  /**
   * Fragment injection works exactly like activity injection: the same instance is returned after
   * its injector runs.
   */
  @Override
  public HomeFragment inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
    return homeFragment;
  }

  /**
   * The main login screen, the last of the five injectors that share the login provider.
   */
  @Override
  public LoginActivity inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
    return loginActivity;
  }

  /**
   * The Mine fragment's presenter comes from minePresenterProvider.
   */
  @Override
  public MineFragment inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
    return mineFragment;
  }

  /**
   * The main activity is injected from mainPresenterProvider.
   */
  @Override
  public MainActivity inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
    return mainActivity;
  }

  /**
   * The welcome screen has a dedicated presenter provider.
   */
  @Override
  public WelcomeActivity inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
    return welcomeActivity;
  }

  /**
   * The message list screen is backed by messagePresenterProvider.
   */
  @Override
  public MessageActivity inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
    return messageActivity;
  }

  /**
   * Uses idCardPresenterProvider, which differs from the authentication screen's provider.
   */
  @Override
  public IdCardModifyActivity inject(IdCardModifyActivity idCardModifyActivity) {
    idCardModifyActivityMembersInjector.injectMembers(idCardModifyActivity);
    return idCardModifyActivity;
  }

  /**
   * SpouseActivity has no injector field. A no-op injector is fetched on each call and changes
   * nothing in the instance before it is returned.
   */
  @Override
  public SpouseActivity inject(SpouseActivity spouseActivity) {
    MembersInjectors.<SpouseActivity>noOp().injectMembers(spouseActivity);
    return spouseActivity;
  }

  /**
   * SupportBankActivity's injector was built from bankCardAddPresenterProvider, so it gets the
   * bank-card-add presenter type.
   */
  @Override
  public SupportBankActivity inject(SupportBankActivity supportBankActivity) {
    supportBankActivityMembersInjector.injectMembers(supportBankActivity);
    return supportBankActivity;
  }

  /**
   * BeautyStageFragment is injected from stagePresenterProvider. The activity of similar name
   * below gets no presenter.
   */
  @Override
  public BeautyStageFragment inject(BeautyStageFragment beautyStageFragment) {
    beautyStageFragmentMembersInjector.injectMembers(beautyStageFragment);
    return beautyStageFragment;
  }

  /**
   * The message authentication screen has its own presenter provider.
   */
  @Override
  public MessageAuthActivity inject(MessageAuthActivity messageAuthActivity) {
    messageAuthActivityMembersInjector.injectMembers(messageAuthActivity);
    return messageAuthActivity;
  }

  /**
   * The upload data screen is injected from uploadDataPresenterProvider.
   */
  @Override
  public UploadDataActivity inject(UploadDataActivity uploadDataActivity) {
    uploadDataActivityMembersInjector.injectMembers(uploadDataActivity);
    return uploadDataActivity;
  }

  /**
   * RepaymentDetailActivity goes through the do-nothing injector, so this call only hands the
   * instance back.
   */
  @Override
  public RepaymentDetailActivity inject(RepaymentDetailActivity repaymentDetailActivity) {
    MembersInjectors.<RepaymentDetailActivity>noOp().injectMembers(repaymentDetailActivity);
    return repaymentDetailActivity;
  }

  /**
   * The repayment payment screen is backed by its own presenter provider.
   */
  @Override
  public RepaymentPayActivity inject(RepaymentPayActivity repaymentPayActivity) {
    repaymentPayActivityMembersInjector.injectMembers(repaymentPayActivity);
    return repaymentPayActivity;
  }

  /**
   * The borrow record screen is injected from borrowRecordPresenterProvider.
   */
  @Override
  public BorrowRecordActivity inject(BorrowRecordActivity borrowRecordActivity) {
    borrowRecordActivityMembersInjector.injectMembers(borrowRecordActivity);
    return borrowRecordActivity;
  }

  /**
   * The repayment record screen has a dedicated presenter provider.
   */
  @Override
  public RepaymentRecordActivity inject(RepaymentRecordActivity repaymentRecordActivity) {
    repaymentRecordActivityMembersInjector.injectMembers(repaymentRecordActivity);
    return repaymentRecordActivity;
  }

  /**
   * Unlike BeautyStageFragment, BeautyStageActivity is routed through the no-op injector and
   * receives no presenter.
   */
  @Override
  public BeautyStageActivity inject(BeautyStageActivity beautyStageActivity) {
    MembersInjectors.<BeautyStageActivity>noOp().injectMembers(beautyStageActivity);
    return beautyStageActivity;
  }

  /**
   * ChangeBankActivity receives a BankCardPresenter source, shared with BankCardActivity.
   */
  @Override
  public ChangeBankActivity inject(ChangeBankActivity changeBankActivity) {
    changeBankActivityMembersInjector.injectMembers(changeBankActivity);
    return changeBankActivity;
  }

  /**
   * The repayment result screen is injected from repaymentResultPresenterProvider.
   */
  @Override
  public RepaymentResultActivity inject(RepaymentResultActivity repaymentResultActivity) {
    repaymentResultActivityMembersInjector.injectMembers(repaymentResultActivity);
    return repaymentResultActivity;
  }

  /**
   * GoodsFragment is injected from goodsPresenterProvider.
   */
  @Override
  public GoodsFragment inject(GoodsFragment goodsFragment) {
    goodsFragmentMembersInjector.injectMembers(goodsFragment);
    return goodsFragment;
  }

  /**
   * GoodsTypeFragment gets its presenter from goodListPresenterProvider, not from the goods
   * provider.
   */
  @Override
  public GoodsTypeFragment inject(GoodsTypeFragment goodsTypeFragment) {
    goodsTypeFragmentMembersInjector.injectMembers(goodsTypeFragment);
    return goodsTypeFragment;
  }

  /**
   * The on-time repayment fragment receives a presenter built from BorrowDetailPresenter's
   * factory.
   */
  @Override
  public RepaymentOnTimeFragment inject(RepaymentOnTimeFragment repaymentOnTimeFragment) {
    repaymentOnTimeFragmentMembersInjector.injectMembers(repaymentOnTimeFragment);
    return repaymentOnTimeFragment;
  }

  /**
   * The advance-repayment fragment is injected from its own provider.
   */
  @Override
  public RepaymentAdvanceFragment inject(RepaymentAdvanceFragment repaymentAdvanceFragment) {
    repaymentAdvanceFragmentMembersInjector.injectMembers(repaymentAdvanceFragment);
    return repaymentAdvanceFragment;
  }

  /**
   * ProjectFirstActivity's presenter comes from projectListPresenterProvider.
   */
  @Override
  public ProjectFirstActivity inject(ProjectFirstActivity projectFirstActivity) {
    projectFirstActivityMembersInjector.injectMembers(projectFirstActivity);
    return projectFirstActivity;
  }

  /**
   * The examine manage screen is backed by examineManagePresenterProvider.
   */
  @Override
  public ExamineManageActivity inject(ExamineManageActivity examineManageActivity) {
    examineManageActivityMembersInjector.injectMembers(examineManageActivity);
    return examineManageActivity;
  }

  /**
   * The examine data screen is backed by examineDataPresenterProvider.
   */
  @Override
  public ExamineDataActivity inject(ExamineDataActivity examineDataActivity) {
    examineDataActivityMembersInjector.injectMembers(examineDataActivity);
    return examineDataActivity;
  }

  /**
   * The risk assessment screen is injected from its own presenter provider.
   */
  @Override
  public RiskAssessmentActivity inject(RiskAssessmentActivity riskAssessmentActivity) {
    riskAssessmentActivityMembersInjector.injectMembers(riskAssessmentActivity);
    return riskAssessmentActivity;
  }

  /**
   * The picture upload option screen uses a provider separate from the picture upload screen's.
   */
  @Override
  public PictureUploadOptionActivity inject(PictureUploadOptionActivity pictureUploadOptionActivity) {
    pictureUploadOptionActivityMembersInjector.injectMembers(pictureUploadOptionActivity);
    return pictureUploadOptionActivity;
  }

  /**
   * The picture upload screen is injected from pictureUploadPresenterProvider.
   */
  @Override
  public PictureUploadActivity inject(PictureUploadActivity pictureUploadActivity) {
    pictureUploadActivityMembersInjector.injectMembers(pictureUploadActivity);
    return pictureUploadActivity;
  }

  /**
   * The project message screen is backed by projectMessagePresenterProvider.
   */
  @Override
  public ProjectMessageActivity inject(ProjectMessageActivity projectMessageActivity) {
    projectMessageActivityMembersInjector.injectMembers(projectMessageActivity);
    return projectMessageActivity;
  }

  /**
   * ProjectSecondActivity has no injector field. The no-op injector leaves it untouched, unlike
   * ProjectFirstActivity.
   */
  @Override
  public ProjectSecondActivity inject(ProjectSecondActivity projectSecondActivity) {
    MembersInjectors.<ProjectSecondActivity>noOp().injectMembers(projectSecondActivity);
    return projectSecondActivity;
  }

  /**
   * The borrow success screen is injected from its own presenter provider.
   */
  @Override
  public BorrowSuccessActivity inject(BorrowSuccessActivity borrowSuccessActivity) {
    borrowSuccessActivityMembersInjector.injectMembers(borrowSuccessActivity);
    return borrowSuccessActivity;
  }

  /**
   * The autograph screen is injected from autographPresenterProvider.
   */
  @Override
  public AutographActivity inject(AutographActivity autographActivity) {
    autographActivityMembersInjector.injectMembers(autographActivity);
    return autographActivity;
  }

  /**
   * The contract list screen is backed by contractListPresenterProvider.
   */
  @Override
  public ContractListActivity inject(ContractListActivity contractListActivity) {
    contractListActivityMembersInjector.injectMembers(contractListActivity);
    return contractListActivity;
  }

  /**
   * BorrowContractActivity is routed through the do-nothing injector, so no presenter reaches it
   * from this component.
   */
  @Override
  public BorrowContractActivity inject(BorrowContractActivity borrowContractActivity) {
    MembersInjectors.<BorrowContractActivity>noOp().injectMembers(borrowContractActivity);
    return borrowContractActivity;
  }

  /**
   * The last of six no-op overloads. CompanyEmailActivity is returned exactly as passed in.
   */
  @Override
  public CompanyEmailActivity inject(CompanyEmailActivity companyEmailActivity) {
    MembersInjectors.<CompanyEmailActivity>noOp().injectMembers(companyEmailActivity);
    return companyEmailActivity;
  }

  /**
   * Collects the single required dependency before construction. The constructor is private, so a
   * Builder is reached only through DaggerMainComponent.builder().
   */
  public static final class Builder {
    /**
     * Null until the setter is called; build refuses to proceed while it is still null.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null parent fails here with a
     * NullPointerException rather than later. Calling it again replaces the earlier value, and the
     * last call wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the MainComponent interface, not the concrete type. Without the setter it throws
     * IllegalStateException whose message starts with AppComponent's canonical class name. Each
     * call creates a new, independent component over the same parent.
     */
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  /**
   * Adapts the parent's getApi() to Provider<Api>, so presenter factories can depend on the Api
   * without knowing about AppComponent.
   */
  private static class GetApiProvider implements Provider<Api> {
    /**
     * Set once by the constructor. It is non-null in practice, because build checks the Builder's
     * field before this object is made.
     */
    private final AppComponent appComponent;

    GetApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
