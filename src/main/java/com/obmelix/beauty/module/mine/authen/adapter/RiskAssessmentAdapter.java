/*
 * Lists risk-assessment questions, each with a number, its text and a TagFlowLayout of answer
 * options, and funnels every answer to one RiskListener. For each row, onBindViewHolder finds
 * where the saved answer sits among the options. It then builds a fresh OptionAdapter with that
 * index and the item id, and registers itself as that adapter's OptionListener. Answers picked in
 * any row come back through onOptionItemClick and go on to the RiskListener unchanged.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.RiskQuestion;
import com.obmelix.beauty.util.LogUtil;
import com.obmelix.beauty.util.StringUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RiskAssessmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OptionAdapter.OptionListener {
    private Context context;
    private List<RiskQuestion.RiskCheckItemVo> mListAll = new ArrayList<>();
    private RiskListener listener;

    public RiskAssessmentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RiskQuestion.RiskCheckItemVo> list) {
        mListAll.clear();
        mListAll.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListAll.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_risk_assessment, null);
        return new RiskAssessmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RiskAssessmentHolder riskHolder = (RiskAssessmentHolder) holder;
        RiskQuestion.RiskCheckItemVo checkItemVo = mListAll.get(position);

        // getIndex appends the enumeration mark, so item number 3 shows as "3、".
        riskHolder.tvQuestionIndex.setText(getIndex(checkItemVo.getItemNum()));
        riskHolder.tvQuestionContent.setText(checkItemVo.getItemName());
        // The value stays -1 when the saved answer is not among the options, and that -1 is what
        // OptionAdapter then receives.
        int selectPosition = -1;
        if (checkItemVo.getItemOption().contains(checkItemVo.getMyOption())) {
            LogUtil.i("fxf-------------------contains");
            // With options [A, B, C] and saved answer B, indexOf gives 1, which is passed to
            // OptionAdapter as its selected position.
            selectPosition = checkItemVo.getItemOption().indexOf(checkItemVo.getMyOption());
            LogUtil.i("fxf-------------------selectPosition=" + selectPosition);
            // The saved answer is reported again on every bind of this row, with the item id as
            // the second argument. The listener therefore also learns of answers that arrived with
            // the data.
            if (StringUtils.isNotEmptyObject(listener)) {
                listener.onQuestionItemClick(checkItemVo.getMyOption(), checkItemVo.getItemId());
            }
        }

        // A new OptionAdapter is built on every bind, so a recycled holder never keeps the options
        // of the question it showed before.
        OptionAdapter optionAdapter = new OptionAdapter(context, checkItemVo.getItemOption(),
                checkItemVo.getItemId(), selectPosition);
        optionAdapter.setOptionListener(this);
        riskHolder.flowLayout.setAdapter(optionAdapter);
    }

    private String getIndex(int index) {
        return index +"、";
    }

    public class RiskAssessmentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_risk_question_index)
        TextView tvQuestionIndex;
        @BindView(R.id.tv_risk_question_content)
        TextView tvQuestionContent;
        @BindView(R.id.fl_goods_type)
        TagFlowLayout flowLayout;

        public RiskAssessmentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RiskListener {
        void onQuestionItemClick(String answer, int index);
    }

    public void setRiskListener(RiskListener listener) {
        this.listener = listener;
    }

    /**
     * Arguments pass through exactly as OptionAdapter supplies them; nothing here checks or
     * changes them.
     */
    @Override
    public void onOptionItemClick(String answer, int index) {
        if (StringUtils.isNotEmptyObject(listener)) {
            listener.onQuestionItemClick(answer, index);
        }
    }
}
