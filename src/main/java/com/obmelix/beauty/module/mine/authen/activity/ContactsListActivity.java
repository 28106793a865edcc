/*
 * Shows a contact list from which the user picks one entry; the pick is posted on the event bus
 * with the launch type, and then the screen closes. startActivity puts an optional MyContactBean
 * and an int type into the intent, and configViews reads both and wires the adapter and side bar.
 * initDatas waits 500 ms and then either uses the bean's list or reads the device's phone numbers
 * through getPhoneContacts. showData sorts that list with InvitePinyinComparator and hands it to
 * the side bar and the adapter. The side bar's letter callback scrolls the list to the first row
 * for the touched letter.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.event.MyContactEvent;
import com.obmelix.beauty.components.view.SideBar;
import com.obmelix.beauty.module.mine.authen.adapter.ContentAdapter;
import com.obmelix.beauty.module.mine.authen.view.sort.CharacterParser;
import com.obmelix.beauty.network.bean.MyContact;
import com.obmelix.beauty.network.bean.MyContactBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description ： 手机的通讯录
 */
public class ContactsListActivity extends BaseActivity implements ContentAdapter.OnContengListener {
  
  @BindView(R.id.recycle)
  ListView recycle;
  @BindView(R.id.sidrbar)
  SideBar sideBar;
  @BindView(R.id.center_text)
  TextView centerText;
  @BindView(R.id.tv_sidebar)
  TextView tvSidebar;
  
  private ContentAdapter adapter;
  
  private InvitePinyinComparator comp;
  
  private CharacterParser charParse = new CharacterParser();
  
  /**
   * Set inside the delayed task in initDatas, either to the launch bean's list or to a fresh
   * device query, and read by showData, so it is null until that task runs.
   */
  private List<MyContact> contactList;
  
  private MyContactBean myContactBean;
  
  /**
   * Read from the "type" extra (0 when absent) and echoed back unchanged in every MyContactEvent
   * this screen posts.
   */
  private int type;
  
  @Override
  public void configViews() {
    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
        .navigationBarColor(R.color.white).init();
    centerText.setText("通讯录");
    myContactBean = (MyContactBean) getIntent().getSerializableExtra("content");
    type = getIntent().getIntExtra("type", 0);
    
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    // Registering this activity as the check listener routes the adapter's row selection to
    // onChecked below.
    adapter = new ContentAdapter(this);
    adapter.setOnCheckListener(this);
    recycle.setAdapter(adapter);
    sideBar.setTextView(tvSidebar);
  }
  
  /**
   * 接口回调：选择联系人之后回
   */
  @Override
  public void onChecked(MyContact contact, int position) {
    // The chosen contact reaches subscribers only through this event, because the screen sets no
    // activity result; finish follows right after posting.
    EventBus.getDefault().post(new MyContactEvent(contact, type));
    finish();
  }
  
  @Override
  public void initDatas() {
    showDialog("正在加载中...");
    // The list work runs 500 ms after the loading dialog appears; the Handler posts to the thread
    // that called initDatas, and both branches also hop onto the UI thread before touching
    // contactList.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // A bean passed at launch takes precedence, so the device contacts are not queried at all
        // in that case.
        if (myContactBean != null) {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              contactList = myContactBean.getList();
              showData();
            }
          });
          
        } else {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // getPhoneContacts returns an empty list rather than null when nothing is found or
              // the query fails, so showData gets a list in this branch.
              contactList = getPhoneContacts();
              showData();
            }
          });
        }
      }
    }, 500);
    
    sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
      @Override
      public void onTouchingLetterChanged(String s) {
        // 该字母首次出现的位置
        try {
          // The adapter is asked for the first row whose section matches the letter's first char;
          // -1 means no row has it and the list stays where it is. Any exception, such as charAt
          // on an empty string, is swallowed so a touch cannot crash the screen.
          int position = adapter.getPositionForSection(s.charAt(0));
          if (position != -1) {
            recycle.setSelection(position);
          }
        } catch (Exception e) {
        }
      }
    });
  }
  
  private void showData() {
    // Only a non-empty list is sorted and shown; an empty one only produces a toast and leaves the
    // adapter as it was. The loading dialog is dismissed in both cases.
    if (contactList.size() > 0) {// 本地测讯录有数据
      /** 排序（实现了中英文混排） */
      comp = new InvitePinyinComparator();
      // Set before the sort so the legacy merge sort is requested. The comparator below checks
      // equal keys first, so two '@' or two '#' keys are ordered by name.
      System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
      // Sorting also stores the sort key on each contact that gets compared; a one-item list is
      // never compared, so that item's letters stay unset.
      Collections.sort(contactList, comp);
      // 初始化字母（A，B，C...）
      sideBar.initRightTxt8(contactList);
      // 填充数据业
      adapter.onReference(contactList);
    } else {
      ToastUtil.getInstance().textToast(this, "您的通讯录没有好友信息");
    }
    dismissDialog();
  }
  
  /**
   * Orders contacts by the key CharacterParser.getSortKey gives for each name, with '@' keys first
   * and '#' keys last, and equal keys ordered by name in reverse String order. Each call
   * overwrites both contacts' sort letters. Example: names "Bo" and "Bai" with key "B" return
   * "Bai".compareTo("Bo"), which is negative, so "Bo" comes first; keys "A" against "#" return -1.
   */
  public class InvitePinyinComparator implements Comparator<MyContact> {
    
    @Override
    public int compare(MyContact o1, MyContact o2) {
      o1.setSortLetters(charParse.getSortKey(o1.getName()));
      o2.setSortLetters(charParse.getSortKey(o2.getName()));
      if (o1.getSortLetters().equals(o2.getSortLetters())) {
        return o2.getName().compareTo(o1.getName());
      } else if ("@".equals(o1.getSortLetters()) || "#".equals(o2.getSortLetters())) {
        return -1;
      } else if ("#".equals(o1.getSortLetters()) || "@".equals(o2.getSortLetters())) {
        return 1;
      } else {
        return o1.getSortLetters().compareTo(o2.getSortLetters());
      }
    }
  }
  
  @Override
  public void attachView() {
  
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_contacts_list;
  }
  
  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
  
  }
  
  @OnClick({
      R.id.left_image
  })
  public void onClick(View v) {
    // When ButtonUtils.isNotFastDoubleClick returns false the click is dropped, so a rapid repeat
    // tap on the back image does nothing.
    if (!ButtonUtils.isNotFastDoubleClick(v.getId())) {
      return;
    }
    switch (v.getId()) {
      case R.id.left_image:
        finish();
        break;
      default:
        break;
    }
  }
  
  /**
   * Column order matters: the index constants below read DISPLAY_NAME at 0 and NUMBER at 1, so
   * reordering this array changes what getPhoneContacts reads.
   */
  private final String[] PHONES_PROJECTION = new String[]{
      Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID, Phone.CONTACT_ID
  };
  
  private final int PHONES_NUMBER_INDEX = 1;  //手机号码索引
  
  private final int PHONES_DISPLAY_NAME_INDEX = 0;  //联系人显示名称索引
  
  /**
   * 得到手机通信录联系人信息
   */
  public ArrayList<MyContact> getPhoneContacts() {
    // Walks every phone row of the contacts provider and skips rows with an empty number, so a
    // contact with several numbers yields one MyContact per number. Any exception, such as a
    // SecurityException when contacts access is not granted, goes to the crash reporter, and the
    // rows gathered so far are returned.
    ArrayList<MyContact> mContactList = new ArrayList<>();
    try {
      // 获取手机联系人
      ContentResolver resolver = getContentResolver();
      Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
      
      if (phoneCursor != null) {
        while (phoneCursor.moveToNext()) {
          // 得到手机号码
          String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
          
          // 当手机号码为空或者为空字段 跳过当前循环
          if (TextUtils.isEmpty(phoneNumber)) {
            continue;
          }
          
          // 得到联系人名称
          String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);
          MyContact contact = new MyContact();
          contact.setName(contactName);
          // Removes dashes, then "+86" wherever it appears, then spaces: "+86 123-4567" becomes "
          // 1234567" and then "1234567".
          String phone = phoneNumber.replace("-", "").replace("+86", "").replace(" ", "");
          contact.setPhone(phone);
          
          mContactList.add(contact);
        }
        
        phoneCursor.close();
      }
    } catch (Exception e) {
      CrashReport.postCatchedException(e);
    }
    
    return mContactList;
  }
  
  /**
   * bean may be null, in which case the screen reads the device contacts; type comes back
   * unchanged in the MyContactEvent.
   */
  public static void startActivity(Context contexts, MyContactBean bean, int type) {
    Intent intent = new Intent(contexts, ContactsListActivity.class);
    intent.putExtra("content", bean);
    intent.putExtra("type", type);
    contexts.startActivity(intent);
  }
  
}
