/*
 * Dagger component that fills the @Inject members of the app's activities and fragments. It
 * declares AppComponent as a dependency, so its builder needs an AppComponent instance. Of the
 * app-level bindings, it can draw only on that component's Context and Api, plus anything
 * reachable through @Inject constructors. Each inject method takes an existing screen object, sets
 * its fields and returns that same object. The component adds no modules of its own.
 */
package com.obmelix.beauty.base.component;

import com.obmelix.beauty.module.citypick.CityPickerActivity;
import com.obmelix.beauty.module.cosmetology.activity.AutographActivity;
import com.obmelix.beauty.module.cosmetology.activity.BeautyStageActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowContractActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowSuccessActivity;
import com.obmelix.beauty.module.cosmetology.activity.ChangeBankActivity;
import com.obmelix.beauty.module.cosmetology.activity.ContractListActivity;
import com.obmelix.beauty.module.cosmetology.activity.HosDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.MessageAuthActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaylistActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentResultActivity;
import com.obmelix.beauty.module.cosmetology.activity.UploadDataActivity;
import com.obmelix.beauty.module.cosmetology.fragment.BeautyStageFragment;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentAdvanceFragment;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentOnTimeFragment;
import com.obmelix.beauty.module.goods.activity.PayResultActivity;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.module.goods.activity.SearchActivity;
import com.obmelix.beauty.module.goods.activity.SubmitOrderActivity;
import com.obmelix.beauty.module.goods.fragment.GoodsFragment;
import com.obmelix.beauty.module.goods.fragment.GoodsTypeFragment;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.home.activity.MessageActivity;
import com.obmelix.beauty.module.home.activity.WelcomeActivity;
import com.obmelix.beauty.module.home.fragment.HomeFragment;
import com.obmelix.beauty.module.home.fragment.MineFragment;
import com.obmelix.beauty.module.login.activity.ForgettPwd;
import com.obmelix.beauty.module.login.activity.Login2Activity;
import com.obmelix.beauty.module.login.activity.Login3Activity;
import com.obmelix.beauty.module.login.activity.Login4Activity;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.CompanyEmailActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineDataActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineManageActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardModifyActivity;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadActivity;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadOptionActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectFirstActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectSecondActivity;
import com.obmelix.beauty.module.mine.authen.activity.RiskAssessmentActivity;
import com.obmelix.beauty.module.mine.authen.activity.SpouseActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity2;
import com.obmelix.beauty.module.mine.bank.activity.AboutActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.module.mine.bank.activity.SupportBankActivity;

import dagger.Component;

/**
 * With a component dependency rather than a subcomponent, requests for Context or Api are
 * satisfied by calling AppComponent's getContext and getApi provision methods.
 */
@Component(dependencies = {AppComponent.class})
public interface MainComponent {

    // Dagger injects only the members visible on the declared parameter type. Every concrete
    // screen therefore needs its own overload: passing a subclass to a supertype overload leaves
    // the subclass's @Inject fields unset.
    CityPickerActivity inject(CityPickerActivity activity);

    // Screens from the cosmetology activity package. An activity added there needs a matching
    // overload here, or this component will not fill its fields.
    AutographActivity inject(AutographActivity activity);

    BeautyStageActivity inject(BeautyStageActivity activity);

    BorrowContractActivity inject(BorrowContractActivity activity);

    BorrowRecordActivity inject(BorrowRecordActivity activity);

    BorrowSuccessActivity inject(BorrowSuccessActivity activity);

    ChangeBankActivity inject(ChangeBankActivity activity);

    ContractListActivity inject(ContractListActivity activity);

    HosDetailActivity inject(HosDetailActivity activity);

    MessageAuthActivity inject(MessageAuthActivity activity);

    RepaylistActivity inject(RepaylistActivity activity);

    RepaymentDetailActivity inject(RepaymentDetailActivity activity);

    RepaymentPayActivity inject(RepaymentPayActivity activity);

    RepaymentRecordActivity inject(RepaymentRecordActivity activity);

    RepaymentResultActivity inject(RepaymentResultActivity activity);

    UploadDataActivity inject(UploadDataActivity activity);

    // Fragments are handled exactly like activities. Only the parameter type matters, and the
    // fragment arrives already constructed, so injection never creates it.
    BeautyStageFragment inject(BeautyStageFragment fragment);

    RepaymentAdvanceFragment inject(RepaymentAdvanceFragment fragment);

    RepaymentOnTimeFragment inject(RepaymentOnTimeFragment fragment);

    // Goods package screens: these activities and the two goods fragments below draw on the same
    // bindings as every other screen here.
    PayResultActivity inject(PayResultActivity activity);

    ProductDetailActivity inject(ProductDetailActivity activity);

    SearchActivity inject(SearchActivity activity);

    SubmitOrderActivity inject(SubmitOrderActivity activity);

    GoodsFragment inject(GoodsFragment fragment);

    GoodsTypeFragment inject(GoodsTypeFragment fragment);

    // Home package screens. Overloads are chosen by static type, so calling inject with `this`
    // from inside a base class picks the base overload, not the concrete screen's.
    MainActivity inject(MainActivity activity);

    MessageActivity inject(MessageActivity activity);

    WelcomeActivity inject(WelcomeActivity activity);

    HomeFragment inject(HomeFragment fragment);

    MineFragment inject(MineFragment fragment);

    // Login package screens. The return value may be ignored, because the fields are set on the
    // argument itself and the call is useful for that side effect alone.
    ForgettPwd inject(ForgettPwd activity);

    Login2Activity inject(Login2Activity activity);

    Login3Activity inject(Login3Activity activity);

    Login4Activity inject(Login4Activity activity);

    LoginActivity inject(LoginActivity activity);

    // Sixteen overloads for the mine.authen package. Their order has no effect, because Dagger
    // matches purely on parameter type.
    BaseMessageActivity inject(BaseMessageActivity activity);

    CompanyEmailActivity inject(CompanyEmailActivity activity);

    ExamineDataActivity inject(ExamineDataActivity activity);

    ExamineManageActivity inject(ExamineManageActivity activity);

    IdCardAuthActivity inject(IdCardAuthActivity activity);

    IdCardModifyActivity inject(IdCardModifyActivity activity);

    OperatorCertifiedActivity inject(OperatorCertifiedActivity activity);

    PictureUploadActivity inject(PictureUploadActivity activity);

    PictureUploadOptionActivity inject(PictureUploadOptionActivity activity);

    ProjectFirstActivity inject(ProjectFirstActivity activity);

    ProjectMessageActivity inject(ProjectMessageActivity activity);

    ProjectSecondActivity inject(ProjectSecondActivity activity);

    RiskAssessmentActivity inject(RiskAssessmentActivity activity);

    SpouseActivity inject(SpouseActivity activity);

    // UrgentContactActivity2 and UrgentContactActivity are separate types, so each keeps its own
    // overload. Dropping either leaves that screen uninjected.
    UrgentContactActivity2 inject(UrgentContactActivity2 activity);

    UrgentContactActivity inject(UrgentContactActivity activity);

    // Bank package screens. Removing an overload that a screen still calls either breaks
    // compilation at that call or silently falls back to a matching supertype overload.
    AboutActivity inject(AboutActivity activity);

    BankCardActivity inject(BankCardActivity activity);

    BankCardAddActivity inject(BankCardAddActivity activity);

    SupportBankActivity inject(SupportBankActivity activity);
}
