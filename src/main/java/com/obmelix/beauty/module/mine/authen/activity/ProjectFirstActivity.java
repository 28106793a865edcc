/*
 * Shows a list of projects that the presenter loads, sorted by a pinyin sort key, with a letter
 * side bar that scrolls to each letter's section. initDatas calls queryAllProject. dealAllProject
 * sorts the result with InvitePinyinComparator, hands it to ProjectAdapter and attaches the side
 * bar listener. A first-level item click only records its name. When a ProjectSecondEvent arrives
 * on the EventBus, that name is posted with the event's second name and price as a
 * ProjectFirstEvent, and the activity finishes.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.ProjectFirstEvent;
import com.obmelix.beauty.components.event.ProjectSecondEvent;
import com.obmelix.beauty.components.view.SideProjectBar;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.adapter.ProjectAdapter;
import com.obmelix.beauty.module.mine.authen.contract.ProjectListContract;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectListPresenter;
import com.obmelix.beauty.module.mine.authen.view.sort.CharacterParser;
import com.obmelix.beauty.network.bean.Project;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectFirstActivity extends BaseRVActivity<ProjectListPresenter>
    implements ProjectListContract.View, ProjectAdapter.ProjectFirstListener {
  @BindView(R.id.center_text)
  TextView centerText;
  @BindView(R.id.recycle_project)
  RecyclerView recycle;
  @BindView(R.id.side_project)
  SideProjectBar sideBar;
  @BindView(R.id.tv_sidebar)
  TextView tvSidebar;

  /**
   * Used by the comparator to compute each project's sort key.
   */
  private CharacterParser charParse = new CharacterParser();
  private ProjectAdapter adapter;
  /**
   * Name from the last first-level click; it stays null until a click happens and is posted as it
   * is by projectSecondEvent.
   */
  private String firstName;

  @Override
  public int getLayoutId() {
    return R.layout.activity_project_list;
  }

  @Override
  public void configViews() {
    // Must be registered before a ProjectSecondEvent is posted, or the selection is never
    // forwarded; paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    centerText.setText(R.string.title_select_project);
    LinearLayoutManager layout = new LinearLayoutManager(this);
    layout.setOrientation(LinearLayoutManager.VERTICAL);
    recycle.setLayoutManager(layout);
    adapter = new ProjectAdapter(this);
    adapter.setProjectFirstListener(this);
    recycle.setAdapter(adapter);
    // The side bar only gets its touch listener once data arrives in dealAllProject.
    sideBar.setTextView(tvSidebar);
  }

  @Override
  public void initDatas() {
    showDialog();
    mPresenter.queryAllProject();
  }

  @Override
  public void dealAllProject(Project project) {
    // Dismissed before any branch, so the dialog also closes on the login and toast paths.
    dismissDialog();
    if (StringUtils.isEquals(Constant.CODE_SUCCESS, project.getCode())) {
      // When this check fails on a success code, nothing on screen changes and no side bar
      // listener is attached.
      if (StringUtils.isNotEmptyList(project.getData())) {
        List<Project.DataBean> dataList = project.getData();
        // The response's list is sorted in place, so the adapter receives it already ordered.
        Collections.sort(dataList, new InvitePinyinComparator());
        adapter.setData(dataList);
        // Jump the list to the first project under the touched letter
        sideBar.setOnTouchingLetterChangedListener((s) -> {
          // Only the first character of the touched letter is looked up. A result of -1 skips the
          // scroll, and offset 0 puts the found item at the top of the list.
          int position = adapter.getPositionForSection(s.charAt(0));
          if (position != -1 && StringUtils.isNotEmptyObject(recycle.getLayoutManager())) {
              ((LinearLayoutManager)recycle.getLayoutManager()).scrollToPositionWithOffset(position, 0);
          }
        });
      }
    } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, project.getCode())) {
      LoginActivity.startActivity(this, "3");
    } else {
      ToastUtil.getInstance().textToast(this, project.getMsg());
    }
  }

  @Override
  public void onProjectFirstItemClick(String firstName) {
    // Only stored here; it is sent later by projectSecondEvent.
    this.firstName = firstName;
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Injection fills mPresenter, which initDatas calls.
    DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
  }

  @Override
  public void complete() {

  }

  @OnClick({R.id.left_image})
  public void onClick(View view) {
    if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
      if (view.getId() == R.id.left_image) {
        finish();
      }
    }
  }

  @Override
  public void showDialog() {
    showDialog("");
  }

  @Override
  public void showError(String errorMsg, Throwable error) {
    // Dismissing first keeps the loading dialog from staying up after a failed query.
    dismissDialog();
    FunctionUtil.showError(this, errorMsg, error);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void projectSecondEvent(ProjectSecondEvent event) {
    // If no first-level click has happened, firstName is null in the posted event.
    EventBus.getDefault().post(new ProjectFirstEvent(firstName, event.secondName, event.price));
    // The screen closes only after the combined choice is posted.
    finish();
  }

  /**
   * Puts no extras in the Intent; all data comes from queryAllProject.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, ProjectFirstActivity.class);
    context.startActivity(intent);
  }

  // Orders projects by the pinyin sort key of their names
  public class InvitePinyinComparator implements Comparator<Project.DataBean> {

    @Override
    public int compare(Project.DataBean o1, Project.DataBean o2) {
      // Both keys are recomputed and stored on the items on every call. After sorting a list of
      // two or more items, each item carries its key, but a one-item list is never compared.
      o1.setSortLetters(charParse.getSortKey(o1.getName()));
      o2.setSortLetters(charParse.getSortKey(o2.getName()));
      // "@" keys sort before everything and "#" keys after everything. Equal keys are checked
      // first, so two "#" keys order like any other equal keys: by name in reverse. Two names
      // under key "A", "Aa" and "Ab", come out as "Ab" then "Aa".
      if (o1.getSortLetters().equals(o2.getSortLetters())) {
        return o2.getName().compareTo(o1.getName());
      } else if ("@".equals(o1.getSortLetters()) || "#".equals(o2.getSortLetters())) {
        return -1;
      } else if ("#".equals(o1.getSortLetters()) || "@".equals(o2.getSortLetters())) {
        return 1;
      } else {
        // All other keys compare as plain strings, so "B" sorts after "A".
        return o1.getSortLetters().compareTo(o2.getSortLetters());
      }
    }
  }
}
