/*
 * Describes the tabs: each Pager pairs a tab title and a header title with its page fragment.
 * createPager builds two tabs in display order, LottoPageFragment first, then
 * HistoryLottoPageFragment.
 */
package com.velmevio.lottothai.fragment.baseFragment

import com.velmevio.lottothai.viewPresenter.historyViewPresenter.HistoryLottoPageFragment
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.LottoPageFragment

class Pager {
    var title: String = ""
    var headerTitle: String = ""
    var fragment: BasePageFragment? = null

    companion object {

        /**
         * Each call creates new fragment instances, so pages are not shared between calls.
         */
        fun createPager(): ArrayList<Pager> {
            val pagerArrayList = ArrayList<Pager>()
            var newPager = Pager()
            newPager.title = "ผลสลาก"
            newPager.headerTitle = "ตรวจสลากกินแบ่งรัฐบาล"
            newPager.fragment = LottoPageFragment()
            pagerArrayList.add(newPager)

            newPager = Pager()
            newPager.title = "สถิติ"
            newPager.headerTitle = "สถิติหวย"
            newPager.fragment = HistoryLottoPageFragment()
            pagerArrayList.add(newPager)

            return pagerArrayList
        }
    }
}
