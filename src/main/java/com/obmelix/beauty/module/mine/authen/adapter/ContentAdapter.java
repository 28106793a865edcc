/*
 * Feeds a list view with contacts, showing name and phone on each row and a letter header above
 * the first row of each letter group. It also implements SectionIndexer. getView computes each
 * contact's sort letters from its name through CharacterParser, then uses getSectionForPosition
 * and getPositionForSection to decide whether that row shows the header. Tapping a row hands the
 * contact and its position to the registered OnContengListener, but only when the phone number
 * passes FunctionUtil.matchPhone; otherwise a toast is shown.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.mine.authen.view.sort.CharacterParser;
import com.obmelix.beauty.network.bean.MyContact;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends BaseAdapter implements SectionIndexer {

    private List<MyContact> list = new ArrayList<MyContact>();
    private CharacterParser charParser = new CharacterParser();
    private Context mContext;
    private OnContengListener listener;


    public ContentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list with a copy of contacts. A null argument keeps the current rows, but
     * the view is refreshed either way.
     */
    public void onReference(List<MyContact> contacts) {
        if (contacts != null) {
            list.clear();
            list.addAll(contacts);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bycontact, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTel = (TextView) convertView.findViewById(R.id.tv_tel);
            holder.lyContent = (LinearLayout) convertView.findViewById(R.id.ly_content);
            holder.vEnd = convertView.findViewById(R.id.v_end);
            convertView.setTag(holder);
        } else {
            holder = (ContentAdapter.ViewHolder) convertView.getTag();
        }
        final MyContact data = list.get(position);
        // Sort letters are written back onto the MyContact here, at bind time, and the header
        // logic below reads them from the list.
        data.setSortLetters(charParser.getSortKey(data.getName()));
        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Example: take two rows whose sort keys both start with A. Position 0 is the first
            // match for 65 ('A') and shows the header; position 1 gets 0 back and hides it.
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(data.getSortLetters());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        String name = data.getName();
        String tel = data.getPhone();
        holder.tvName.setText(name);
        holder.tvTel.setText(tel);

        holder.lyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a tap does nothing, not even the toast.
                if (listener != null){
                    if (FunctionUtil.matchPhone(data.getPhone())){
                        listener.onChecked(data, position);
                    }else{
                        ToastUtil.getInstance().textToast(mContext,"此号码不可添加");
                    }

                }
            }
        });
        return convertView;
    }

    public void setOnCheckListener(OnContengListener listener) {
        this.listener = listener;
    }

    public class ViewHolder {
        TextView tvTitle, tvName, tvTel;
        LinearLayout lyContent;
        View vEnd;
    }

    public interface OnContengListener {
        void onChecked(MyContact contact, int position);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, for example 65 for a key beginning with
        // 'A'. Sort letters must already be set for this position.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first index whose upper-cased first sort letter equals
        // section, or -1 when none matches. Every row scanned must already have sort letters set.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
