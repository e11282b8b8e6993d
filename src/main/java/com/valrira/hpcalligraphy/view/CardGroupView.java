/*
 * Stacks rotated card views in a frame and lets the user drag the top card. As the top card moves
 * away from its resting center, the cards beneath spread toward the next slot up, and once it is
 * dragged half way a fifth card is slipped in at the bottom. Touch events feed moveCards, which
 * reads getSpreadRatio to scale the spread. On release, a ratio below 1 animates every card back
 * to its origin state, while a full ratio flings the top card off and promotes each lower card's
 * origin one slot. Each Card keeps a live CardState and a separate origin CardState, and
 * MarginEvaluator interpolates between them; a non-null destroyAnim blocks further drags and
 * flings.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.PersonalBean;

import app.image.AppImageLoader;

import app.recycler.CardGroupComebackAnimEnd;
import app.recycler.CardGroupComebackUpdate;
import app.recycler.CardGroupDestroyAnimEnd;
import app.recycler.CardGroupDestroyUpdate;

import util.DensityUtil;

import prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CardGroupView extends FrameLayout {

    public Context context;
    public List<Card> cards = new ArrayList<>();
    /**
     * Indexed by slot for the first four cards, then cycled through by nextIndex for inserted
     * cards.
     */
    public static final float[] ROTATIONS = {-5f, 7f, -7f, 0f}; //卡片的旋转角度，依次使用
    /**
     * Starts at 3, so the first inserted card takes ROTATIONS[3] and the next one wraps to index
     * 0; removeFirstCard steps it back.
     */
    public int nextIndex = 3;  //下一张插入卡片在ROTATIONS数组中的下标
    public int bottomThreshold = 283;  //顶部卡片bottomMargin的阈值(dp)，决定卡片能否横向或上下滑动
    public int bottomLimit;    //顶部卡片上下滑动时bottomMargin的下限参考值
    /**
     * Filled lazily from the saved user data, then reused for every later card.
     */
    public String avatarUrl = null;
    public boolean isTouching;
    public long downTime;
    /**
     * Pointer position of the previous event, updated after every action so each move reports the
     * delta since the last event.
     */
    public int lastX;
    public int lastY;
    /**
     * Written by this view and by the static setters below; while destroyAnim is non-null, drags
     * and new flings are ignored.
     */
    public AnimatorSet comebackAnim;
    public AnimatorSet destroyAnim;

    public CardGroupView(Context context) {
        this(context, null);
    }

    public CardGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addInitialCards();
    }

    /**
     * Static forwarders let code outside the class remove cards and replace the animation fields;
     * the setters return the set they store.
     */
    public static void removeFirstCardOf(CardGroupView view) {
        view.removeFirstCard();
    }

    public static void removeLastCardOf(CardGroupView view) {
        view.removeLastCard();
    }

    public static AnimatorSet setComebackAnim(CardGroupView view, AnimatorSet comebackAnim) {
        view.comebackAnim = comebackAnim;
        return comebackAnim;
    }

    public static AnimatorSet setDestroyAnim(CardGroupView view, AnimatorSet destroyAnim) {
        view.destroyAnim = destroyAnim;
        return destroyAnim;
    }

    public final void addInitialCards() {
        //摆放四张卡片，后放的卡片在上层
        for (int i = 0; i < 4; i++) {
            // Inset per slot is 100dp, 90dp, 80dp and 70dp for i = 0..3, so each higher card is
            // larger.
            int margin = DensityUtil.dpToPx(context, 60) + DensityUtil.dpToPx(context, 10 * (4 - i));
            if (i == 3) { //第四张卡片，即最上层的卡片
                // Equals the top card's resting bottom margin (70dp + 80dp = 150dp), so moveCards
                // lets it slide down at most 30dp below rest.
                bottomLimit = margin + 4 * DensityUtil.dpToPx(context, 20);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The bottom margin adds 20dp per slot, so slot 3 ends at 70 + 80 = 150dp and its
            // center sits 40dp above the frame's center, the point getSpreadRatio measures from.
            params.setMargins(margin, margin, margin, margin + DensityUtil.dpToPx(context, 20) * (i + 1));
            // Z grows 5, 10, 15, 20 so later cards float above earlier ones; the same params
            // object goes to both the state and addView.
            Card card = new Card(createCardView(), new CardState(ROTATIONS[i], 5 * (i + 1), params));
            cards.add(card);
            addView(card.getView(), params);
        }
    }

    public final View createCardView() {
        //加载布局文件 设置头像
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_card, null);
        ImageView ivAvaterInShareCard = (ImageView) view.findViewById(R.id.iv_AvaterInShareCard);
        // The stored user data is read only until a URL is found; if none is saved, the card is
        // returned without an avatar and the lookup repeats for the next card.
        if (avatarUrl == null) {
            PersonalBean personalBean = (PersonalBean) SpUtils.getObject(context, "USER_DATA");
            if (personalBean != null) {
                avatarUrl = personalBean.getAvatar();
            }
        }
        if (avatarUrl != null) {
            AppImageLoader.getInstance().loadCircleCropped(avatarUrl,ivAvaterInShareCard, Color.parseColor("#ffffffff"));
        }
        return view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("TAG", "ACTION_DOWN");
                // Stopping a running comeback leaves the cards where the finger catches them, so
                // the next move continues from there.
                if (comebackAnim != null && comebackAnim.isRunning()) {
                    comebackAnim.cancel();
                }
                downTime = event.getDownTime();
                isTouching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("TAG", "ACTION_MOVE");
                // lastX and lastY come from the previous event, so the first move is measured from
                // the down position.
                int offsetX = x - lastX;
                int offsetY = y - lastY;
                if(destroyAnim == null){
                    moveCards(offsetX, offsetY);
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.e("TAG", "ACTION_UP");
                isTouching = false;
                // A ratio of 1 means the top card's center is at least 200dp from rest; anything
                // less springs back.
                if(getSpreadRatio() < 1){
                    comebackAnim = startComebackAnim();
                }else{
                    if(destroyAnim == null){
                        // Makes sure a fifth card exists to take the bottom slot when the lower
                        // cards are promoted.
                        if (4 >= cards.size()) insertNewCard();
                        destroyAnim = startDestroyAnim();
                    }
                }
                break;
        }
        lastX = (int) event.getX();
        lastY = (int) event.getY();
        // Consumes every event so the whole gesture keeps arriving here.
        return true;
    }
    /**
     * Each card animates from its live state to its origin over 1000ms; the listeners sit on the
     * last animator, which belongs to the top card because list order matches stacking order.
     */
    public final AnimatorSet startComebackAnim() {
        Log.e("ANIM", "ComebackAnim");
        Card topCard = cards.get(cards.size() - 1);
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            Card card = cards.get(i);
            ValueAnimator valueAnimator = ObjectAnimator.ofObject(new MarginEvaluator(), card.getState(), card.getOriginState());
            animatorList.add(valueAnimator);
        }
        ValueAnimator topValueAnimator = (ValueAnimator) animatorList.get(animatorList.size() - 1);
        topValueAnimator.addUpdateListener(new CardGroupComebackUpdate(this, topCard));
        topValueAnimator.addListener(new CardGroupComebackAnimEnd(this));
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(1000);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Plays for 500ms; the listeners go on the top card's animator, which is added last.
     */
    public final AnimatorSet startDestroyAnim() {
        Log.e("ANIM", "DestroyAnim");
        Card topCard = cards.get(cards.size() - 1);
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        // Skips the top card; each lower card's origin is moved up one slot for good.
        for (int i = 0; i < cards.size() - 1; i++) {
            Card card = cards.get(i);
            CardState originState = card.getOriginState();
            // For slot 1, margins of 90dp and a bottom of 130dp become 80dp and 140dp, exactly
            // slot 2; a newly inserted card at 110dp/110dp becomes slot 0 at 100dp/120dp.
            originState.getParams().leftMargin -= DensityUtil.dpToPx(context,10);
            originState.getParams().rightMargin -= DensityUtil.dpToPx(context,10);
            originState.getParams().topMargin -= DensityUtil.dpToPx(context,10);
            // Subtracting (10dp - 20dp) adds 10dp, the same spread moveCards reaches at ratio 1,
            // and the extra Z of 5 matches the next slot.
            originState.getParams().bottomMargin -= (DensityUtil.dpToPx(context,10) - DensityUtil.dpToPx(context,20));
            originState.setTranslationZ(originState.getTranslationZ() + 5);
            ValueAnimator valueAnimator = ObjectAnimator.ofObject(new MarginEvaluator(), card.getState(), originState);
            animatorList.add(valueAnimator);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // A card pushed left or centered (left margin not above right) flies 300dp further left,
        // otherwise 300dp right; either way it rises 200dp and tilts 10 degrees more.
        if(topCard.getState().getParams().leftMargin<=topCard.getState().getParams().rightMargin){
            params.setMargins(topCard.getState().getParams().leftMargin- DensityUtil.dpToPx(context, 300),
                    topCard.getState().getParams().topMargin - DensityUtil.dpToPx(context ,200),
                    topCard.getState().getParams().rightMargin+DensityUtil.dpToPx(context, 300),
                    topCard.getState().getParams().bottomMargin + DensityUtil.dpToPx(context ,200));
        }else{
            params.setMargins(topCard.getState().getParams().leftMargin + DensityUtil.dpToPx(context, 300),
                    topCard.getState().getParams().topMargin - DensityUtil.dpToPx(context ,200),
                    topCard.getState().getParams().rightMargin-DensityUtil.dpToPx(context, 300),
                    topCard.getState().getParams().bottomMargin + DensityUtil.dpToPx(context ,200));
        }
        CardState endState =  new CardState(topCard.getState().rotation+10, topCard.getState().translationZ, params);
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(new MarginEvaluator(), topCard.getState(), endState);
        animatorList.add(valueAnimator);
        valueAnimator.addUpdateListener(new CardGroupDestroyUpdate(this, topCard));
        valueAnimator.addListener(new CardGroupDestroyAnimEnd(this));
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(500);
        animatorSet.start();
        return animatorSet;
    }

    public final void insertNewCard() {
        // Wraps the rotation cursor so inserted cards cycle through all four angles.
        if (nextIndex >= 4) nextIndex = 0;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // New cards start 110dp in on every side with Z 0, smaller than and beneath slot 0, and go
        // to index 0 in both the list and the child order so they draw at the bottom.
        int margin = DensityUtil.dpToPx(context, 50) + DensityUtil.dpToPx(context, 60);
        params.setMargins(margin, margin, margin, margin);
        Card card = new Card(createCardView(), new CardState(ROTATIONS[nextIndex], 0, params));
        cards.add(0, card);
        addView(card.getView(), 0, params);
        nextIndex++;
    }
    public final void moveCards(int xDistance , int yDistance) {
        float ratio = getSpreadRatio();
        // Half way to full spread a fifth card is inserted; the size check stops any more.
        if (ratio >= 0.5f && 4 >= cards.size()) {
            insertNewCard();
        }
        for (int i = 0; i < cards.size(); i++) {
            Card card = cards.get(i);
            FrameLayout.LayoutParams originParams = card.getOriginState().getParams();
            FrameLayout.LayoutParams params = card.getState().getParams();
            float originTranslationZ = card.getOriginState().getTranslationZ();
            // Lower cards are placed from their origin each time instead of by adding deltas, so
            // the spread depends only on the current ratio.
            if (i != cards.size() - 1) {
                //下方卡片随ratio向外展开
                int interval = (int) (DensityUtil.dpToPx(context, 10) * ratio);
                params.leftMargin = originParams.leftMargin - interval;
                params.rightMargin = originParams.rightMargin - interval;
                params.topMargin = originParams.topMargin - interval;
                params.bottomMargin = originParams.bottomMargin - interval + (int) (DensityUtil.dpToPx(this.context, 20) * ratio);
            }else {
                // The top card moves sideways only after it is lifted to a bottom margin above
                // bottomThreshold minus 20dp, that is 263dp.
                if(params.bottomMargin>DensityUtil.dpToPx(context, bottomThreshold) - DensityUtil.dpToPx(context, 20)){
                    //卡片横向滑动
                    params.leftMargin += xDistance;
                    params.rightMargin -= xDistance;
                }
                //卡片上下滑动
                if (params.bottomMargin - yDistance > bottomLimit - DensityUtil.dpToPx(context, 30) && (params.bottomMargin > DensityUtil.dpToPx(context, bottomThreshold) || Math.abs(params.leftMargin - params.rightMargin)< 20)) {
                    params.topMargin += yDistance;
                    params.bottomMargin -= yDistance;
                }
            }
            // Every card, the top one included, rises in Z by up to 5 as the ratio grows.
            card.getState().translationZ = originTranslationZ + 5 * ratio;
            card.getView().setLayoutParams(params);
            card.getView().setTranslationZ(card.getState().translationZ);
        }
    }

    /**
     * The reference point is the frame's horizontal center and a point 40dp above its vertical
     * center, where the resting top card's center sits, so an untouched stack gives 0; the
     * distance is divided by 200dp and capped at 1, so a card 100dp away gives 0.5.
     */
    public final float getSpreadRatio() {
        //由顶部卡片中心到本View中心的距离计算出ratio值，来确定滑动的效果
        Card topCard = cards.get(cards.size() - 1);
        Rect rect = new Rect();
        topCard.getView().getDrawingRect(rect);
        int topCardCenterX = rect.right / 2 + topCard.getView().getLeft();
        int topCardCenterY = rect.bottom / 2 + topCard.getView().getTop();
        Rect rect2 = new Rect();
        this.getDrawingRect(rect2);
        int distanceToCenter = (int) Math.hypot(rect2.right / 2 - topCardCenterX, (rect2.bottom - DensityUtil.dpToPx(this.context, 20) * 4) / 2 - topCardCenterY);
        float ratio = distanceToCenter > DensityUtil.dpToPx(context, 200) ? 1f : (float) distanceToCenter / DensityUtil.dpToPx(context, 200);
        return ratio;
    }

    public final void removeLastCard() {
        // Keeping at least four cards keeps cards.get(cards.size() - 1) valid in the other
        // methods.
        if (cards.size() <= 4) return; //只剩四张的时候不再删除
        removeView(cards.get(cards.size() - 1).getView());
        cards.remove(cards.size() - 1);
    }

    public final void removeFirstCard() {
        if (cards.size() <= 4) return; //只剩四张的时候不再删除
        removeView(cards.get(0).getView());
        cards.remove(0);
        // Index 0 holds the card insertNewCard added most recently, so its rotation cursor step is
        // undone.
        nextIndex--;
        if (nextIndex <= -1) {
            nextIndex = 3;
        }
    }

    /**
     * Mutable snapshot of a card's rotation, Z and margins; MarginEvaluator writes into it in
     * place.
     */
    public class CardState { //抽象出属性
        public float rotation;
        public float translationZ;
        public FrameLayout.LayoutParams params;

        public CardState(float rotation, float translationZ, FrameLayout.LayoutParams params) {
            this.rotation = rotation;
            this.translationZ = translationZ;
            this.params = params;
        }


        public FrameLayout.LayoutParams getParams() {
            return params;
        }

        public float getTranslationZ() {
            return translationZ;
        }

        public float getRotation() {
            return rotation;
        }

        public void setTranslationZ(float translationZ) {
            this.translationZ = translationZ;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }
    }

    /**
     * Pairs a view with its live state and a resting originState.
     */
    public class Card {
        public View view;
        public CardState state;
        public CardState originState;

        public Card(View view, CardState state) {
            this.view = view;
            this.state = state;
            // The origin gets its own LayoutParams copy, so in-place edits to the live params do
            // not move the resting position; only startDestroyAnim changes it.
            FrameLayout.LayoutParams temp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            temp.setMargins(state.getParams().leftMargin, state.getParams().topMargin, state.getParams().rightMargin, state.getParams().bottomMargin);
            this.originState = new CardState(state.getRotation(), state.getTranslationZ(), temp);
            // Applies the initial state to the view at once.
            view.setTranslationZ(state.getTranslationZ());
            view.setRotation(state.getRotation());
            view.setLayoutParams(state.getParams());
        }

        public CardState getOriginState() {
            return originState;
        }

        public View getView() {
            return view;
        }

        public CardState getState() {
            return state;
        }

        public void setState(CardState state) {
            this.state = state;
        }
    }

    /**
     * Linear interpolation of all four margins, Z and rotation between two CardStates.
     */
    public class MarginEvaluator implements TypeEvaluator {

        /**
         * 初始位置为startState，按照fraction趋向于endState
         *(2,0)到(1,1)在传入的fraction为0.5f的时候，预期我们应该获得(1.5,0.5)坐标，此时fraction为0.5
         * @param fraction   [0-1]
         * @param startState  起始状态，会被修改为当前状态
         * @param endState    目标状态
         * @return 给定此时fraction下应该处于的位置
         */
        @Override
        public Object evaluate(float fraction, Object startState, Object endState) {
            CardState start = (CardState) startState;
            CardState end = (CardState) endState;
            // Example: a left margin going from 200 to 100 gives 150 at fraction 0.5.
            int leftMargin = (int) (start.getParams().leftMargin + (end.getParams().leftMargin - start.getParams().leftMargin) * fraction);
            int rightMargin = (int) (start.getParams().rightMargin + (end.getParams().rightMargin - start.getParams().rightMargin) * fraction);
            int topMargin = (int) (start.getParams().topMargin + (end.getParams().topMargin - start.getParams().topMargin) * fraction);
            int bottomMargin = (int) (start.getParams().bottomMargin + (end.getParams().bottomMargin - start.getParams().bottomMargin) * fraction);
            // Z and rotation are truncated to whole numbers, so rotation moves in 1-degree steps.
            int translationZ = (int) (start.getTranslationZ() + (end.getTranslationZ() - start.getTranslationZ()) * fraction);
            float rotation = (int) (start.getRotation() + fraction * (end.getRotation() - start.getRotation()));
            // Writes the result into start, the live state, so later frames interpolate from the
            // already moved value; fraction 1 still lands on end's margins, and the returned state
            // shares start's params object.
            start.getParams().setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            start.setTranslationZ(translationZ);
            start.setRotation(rotation);
            return new CardState(start.getRotation(), start.getTranslationZ(), start.getParams());
        }
    }
}
