/*
 * Shows four child pages in a ViewPager under a row of four tabs, each tab being a text label with
 * an indicator image. onCreateView inflates and binds the layout, then initData builds the page
 * list and InitViewPager hands it to a pager adapter. Tab styling follows the pager from two
 * directions: onClick moves the pager and restyles the tabs, and MyOnPageChangeListener restyles
 * them after a swipe. Index 0 to 3 in fragmentsList must line up with main_ll_01 to 04 and with
 * the 01 to 04 labels and images.
 */
package com.p2p.lend.module.creditcard.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.module.creditcard.ui.fragment.Frag_Info;
import com.p2p.lend.module.creditcard.ui.fragment.Frag_News;
import com.p2p.lend.module.creditcard.ui.fragment.Frag_Skill;
import com.p2p.lend.module.creditcard.ui.fragment.Frag_Strategy;
import com.p2p.lend.widget.GroupMainFragmentPagerAdapter;

import java.util.ArrayList;

public class Frag_Creditcard extends Fragment {
	/**
	 * These ten fields are null before ButterKnife.bind and after unbind.
	 */
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.main_title_tv_01)
	TextView mainTitleTv01;
	@Bind(R.id.safeoperation_preview_img_01)
	ImageView safeoperationPreviewImg01;
	@Bind(R.id.main_title_tv_02)
	TextView mainTitleTv02;
	@Bind(R.id.safeoperation_preview_img_02)
	ImageView safeoperationPreviewImg02;
	@Bind(R.id.main_title_tv_03)
	TextView mainTitleTv03;
	@Bind(R.id.safeoperation_preview_img_03)
	ImageView safeoperationPreviewImg03;
	@Bind(R.id.main_title_tv_04)
	TextView mainTitleTv04;
	@Bind(R.id.safeoperation_preview_img_04)
	ImageView safeoperationPreviewImg04;
	@Bind(R.id.creditcard_viewpager)
	ViewPager creditcardViewpager;

	Frag_News frag_news;
	Frag_Strategy frag_strategy;
	Frag_Skill frag_skill;
	Frag_Info frag_info;
	/**
	 * Page order for the adapter: index n is the page for tab n+1.
	 */
	private ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_creditcard_web, null);
		// Binding must come before initData, which reads tvTitle and creditcardViewpager and would
		// fail on null fields.
		ButterKnife.bind(this, view);

		initData(view);
		return view;
	}

	/**
	 * 初始化数据
	 *
	 * @param parentView
	 */
	private void initData(View parentView) {
		// Sets the header text, builds four new page instances and passes them to the pager. It
		// runs on every onCreateView, so a recreated view gets fresh pages.
		tvTitle.setText("论坛");

		// Clearing keeps the list at exactly four entries when the view is created again;
		// otherwise a second call would append four more.
		fragmentsList.clear();
		frag_news = new Frag_News();
		frag_strategy = new Frag_Strategy();
		frag_skill = new Frag_Skill();
		frag_info = new Frag_Info();

		fragmentsList.add(frag_news);
		fragmentsList.add(frag_strategy);
		fragmentsList.add(frag_skill);
		fragmentsList.add(frag_info);

		InitViewPager(parentView);

	}

	/**
	 * Tab n moves the pager to page n-1 and restyles directly. setCurrentItem on the page already
	 * shown fires no selection event, so tapping main_ll_02 while on page 1 still re-applies page
	 * 1 styling. When the page does change, onPageSelected applies the same styling again, so both
	 * places must stay identical.
	 */
	@OnClick({R.id.main_ll_01, R.id.main_ll_02, R.id.main_ll_03, R.id.main_ll_04,})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.main_ll_01:
				creditcardViewpager.setCurrentItem(0);
				// Exactly one indicator is VISIBLE; INVISIBLE, unlike GONE, keeps the hidden
				// images' space so the row does not shift.
				safeoperationPreviewImg01.setVisibility(View.VISIBLE);
				safeoperationPreviewImg02.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg03.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg04.setVisibility(View.INVISIBLE);

				// The active label gets main_color and the other three get text_color_01, the same
				// pattern used in every case and in onPageSelected.
				mainTitleTv01.setTextColor(getResources().getColor(R.color.main_color));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.text_color_01));
				break;
			case R.id.main_ll_02:
				creditcardViewpager.setCurrentItem(1);
				safeoperationPreviewImg01.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg02.setVisibility(View.VISIBLE);
				safeoperationPreviewImg03.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg04.setVisibility(View.INVISIBLE);

				mainTitleTv01.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.main_color));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.text_color_01));
				break;
			case R.id.main_ll_03:
				creditcardViewpager.setCurrentItem(2);
				safeoperationPreviewImg01.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg02.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg03.setVisibility(View.VISIBLE);
				safeoperationPreviewImg04.setVisibility(View.INVISIBLE);

				mainTitleTv01.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.main_color));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.text_color_01));
				break;
			case R.id.main_ll_04:
				creditcardViewpager.setCurrentItem(3);
				safeoperationPreviewImg01.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg02.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg03.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg04.setVisibility(View.VISIBLE);

				mainTitleTv01.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.main_color));
				break;
			default:
				break;
		}
	}

	private void InitViewPager(View parentView) {
		// Puts a 2-pixel gap between pages, filled with the platform's bright horizontal divider.
		creditcardViewpager.setPageMargin(2);
		creditcardViewpager.setPageMarginDrawable(android.R.drawable.divider_horizontal_bright);
		// A limit of 3 on each side covers all four pages. For example, from page 0 pages 1 to 3
		// stay created, so switching tabs never rebuilds a page.
		creditcardViewpager.setOffscreenPageLimit(3);
		// The child fragment manager is used because the pages live inside this fragment.
		creditcardViewpager.setAdapter(new GroupMainFragmentPagerAdapter(
				getChildFragmentManager(), fragmentsList));
		creditcardViewpager.setCurrentItem(0);
		// The listener is attached after the move to page 0, so that call never reaches
		// onPageSelected.
		creditcardViewpager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * Non-static so it can reach the fragment's bound views and getResources.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		public MyOnPageChangeListener() {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Restyles the tabs for the newly selected page, whether a swipe or a page-changing
		 * setCurrentItem selected it; positions outside 0 to 3 leave the tabs unchanged.
		 */
		@Override
		public void onPageSelected(int position) {
			if (position == 0) {
				safeoperationPreviewImg01.setVisibility(View.VISIBLE);
				safeoperationPreviewImg02.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg03.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg04.setVisibility(View.INVISIBLE);

				mainTitleTv01.setTextColor(getResources().getColor(R.color.main_color));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.text_color_01));
			} else if (position == 1) {
				safeoperationPreviewImg01.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg02.setVisibility(View.VISIBLE);
				safeoperationPreviewImg03.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg04.setVisibility(View.INVISIBLE);

				mainTitleTv01.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.main_color));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.text_color_01));
			} else if (position == 2) {
				safeoperationPreviewImg01.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg02.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg03.setVisibility(View.VISIBLE);
				safeoperationPreviewImg04.setVisibility(View.INVISIBLE);

				mainTitleTv01.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.main_color));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.text_color_01));
			} else if (position == 3) {
				safeoperationPreviewImg01.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg02.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg03.setVisibility(View.INVISIBLE);
				safeoperationPreviewImg04.setVisibility(View.VISIBLE);

				mainTitleTv01.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv02.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv03.setTextColor(getResources().getColor(R.color.text_color_01));
				mainTitleTv04.setTextColor(getResources().getColor(R.color.main_color));
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	}
}
