/*
 * Holds one lottery draw as read from JSON by Gson, keyed by the SerializedName values. It serves
 * two uses. The first is a flat row numbering in which the second to fifth prize lists follow
 * eleven fixed rows, each with its own header. The second is a ticket check that compares a
 * searched number against every prize category. The position getters chain, each header built from
 * the previous one, so getPrize and the header getters always agree on list sizes. Lookup helpers
 * replace missing or blank entries with string resources.
 */
package com.velmevio.lottothai.model;

import android.os.Build;

import com.google.gson.annotations.SerializedName;
import com.velmevio.lottothai.R;
import com.velmevio.lottothai.utils.DateTimeUtils;
import com.velmevio.lottothai.utils.DateTimeUtilsNew;
import com.velmevio.lottothai.utils.ResourceUtils;
import com.velmevio.lottothai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LottoDataModel {
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("create_date_timestamp")
    public String createDateTimestamp;
    @SerializedName("entry_id")
    public String entryId;
    @SerializedName("keywords")
    public ArrayList<String> keywords;
    @SerializedName("prize_1")
    public String prize1;
    @SerializedName("prize_2")
    public ArrayList<String> prize2;
    @SerializedName("prize_3")
    public ArrayList<String> prize3;
    @SerializedName("prize_4")
    public ArrayList<String> prize4;
    @SerializedName("prize_5")
    public ArrayList<String> prize5;
    @SerializedName("prize_first3")
    public ArrayList<String> prizeFirst3;
    @SerializedName("prize_last3")
    public ArrayList<String> prizeLast3;
    @SerializedName("prize_last2")
    public String prizeLast2;
    @SerializedName("prize_group1")
    public String prizeGroup1;
    @SerializedName("prize_group2")
    public String prizeGroup2;
    @SerializedName("prize1_close")
    public ArrayList<String> prize1Close;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("title")
    public String title;
    @SerializedName("url_short")
    public String urlShort;
    @SerializedName("url_title")
    public String urlTitle;

    public int getPrize2Size() {
        return prize2.size();
    }

    public int getPrize3Size() {
        return prize3.size();
    }

    public int getPrize4Size() {
        return prize4.size();
    }

    public int getPrize5Size() {
        return prize5.size();
    }

    /**
     * Rows 0 to 10 are fixed, so the prize2 entries occupy 11 up to 10 + size. For example, 5
     * entries fill rows 11 to 15 and put the prize3 header at 16.
     */
    public int getPrize3HeaderPosition() {
        return getPrize2Size() + 11;
    }

    public int getPrize4HeaderPosition() {
        // Each later header skips the previous header row plus that list's entries. With prize3 of
        // 10, prize4 of 50 and prize5 of 100, the prize4 header is 16 + 10 + 1 = 27, the prize5
        // header is 78 and the footer is 179.
        return getPrize3HeaderPosition() + getPrize3Size() + 1;
    }

    public int getPrize5HeaderPosition() {
        return getPrize4HeaderPosition() + getPrize4Size() + 1;
    }

    public int getFooterPosition() {
        return getPrize5HeaderPosition() + getPrize5Size() + 1;
    }

    /**
     * Checks the sections from the last one back, so the first header the position exceeds picks
     * the list. Using the example sizes, position 30 is past the prize4 header at 27 and gives
     * prize4.get(2). Header and footer positions, and positions below 11, must not be passed: they
     * fall into a lower branch and index outside that list.
     */
    public String getPrize(int position) {
        if (position > getPrize5HeaderPosition()) {
            int prize5Position = position - getPrize5HeaderPosition() - 1;
            return prize5.get(prize5Position);
        } else if (position > getPrize4HeaderPosition()) {
            int prize4Position = position - getPrize4HeaderPosition() - 1;
            return prize4.get(prize4Position);
        } else if (position > getPrize3HeaderPosition()) {
            int prize3Position = position - getPrize3HeaderPosition() - 1;
            return prize3.get(prize3Position);
        } else {
            return prize2.get(position - 11);
        }
    }

    /**
     * Pads the given list in place with the lottery_empty_prize2 text until it has three entries;
     * lists that already have three or more are left unchanged.
     */
    public void setPrizeEmptyValue(List<String> prizeList) {
        while(prizeList.size() < 3) {
            prizeList.add(ResourceUtils.INSTANCE.getString(R.string.lottery_empty_prize2));
        }
    }

    /**
     * An index past the end yields the lottery_empty_prize text, but an empty string stored in the
     * list is returned as it is.
     */
    public String getPrizeLast3(int position) {
        try {
            return prizeLast3.get(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return ResourceUtils.INSTANCE.getString(R.string.lottery_empty_prize);
        }
    }

    /**
     * Unlike getPrizeLast3, both an empty entry and a missing index yield the lottery_empty_prize
     * text.
     */
    public String getPrizeFirst3(int position) {
        try {
            if (prizeFirst3.get(position).isEmpty()) {
                return ResourceUtils.INSTANCE.getString(R.string.lottery_empty_prize);
            }
            return prizeFirst3.get(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return ResourceUtils.INSTANCE.getString(R.string.lottery_empty_prize);
        }
    }

    /**
     * Same scheme as getPrizeFirst3 but falls back to the lottery_empty_prize2 text.
     */
    public String getPrizeClose1(int position) {
        try {
            if (prize1Close.get(position).isEmpty()) {
                return ResourceUtils.INSTANCE.getString(R.string.lottery_empty_prize2);
            }
            return prize1Close.get(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return ResourceUtils.INSTANCE.getString(R.string.lottery_empty_prize2);
        }
    }

    public String getFullDate() {
        String date = "";
        date += "งวดวันที่";
        // API 26 and above format createDate with DateTimeUtilsNew and add a space first; older
        // versions use DateTimeUtils and append its result directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            date += " " + DateTimeUtilsNew.INSTANCE.getFullDate(createDate, DateTimeUtilsNew.SERVICE_DATE_FORMAT);
        } else {
            date += DateTimeUtils.INSTANCE.getFullDate(createDate, DateTimeUtils.SERVICE_DATE_FORMAT);
        }

        return date;
    }

    /**
     * Rejects an empty value or any value containing a lowercase x, so such an entry can never
     * match; a null value throws NullPointerException.
     */
    private boolean checkLottoValue(String lotto) {
        return !lotto.equals("") && !lotto.contains("x");
    }

    /**
     * Each category is tested on its own, so one number can win several, such as first prize and
     * last three. Each loop stops at its first hit, so a category is counted at most once. The
     * input is assumed to be six digits: for 123456 the last two are 56, the first three 123 and
     * the last three 456.
     */
    public LottoSearchResultModel searchPrize(String lottoSearch) {
        LottoSearchResultModel lottoSearchResult = new LottoSearchResultModel();
        lottoSearchResult.lottoSearch = lottoSearch;
        try {
            String resultDetail = "";
            StringBuilder detail = new StringBuilder();

            // รางวัลที่ 1
            if (checkLottoValue(prize1) && lottoSearch.equals(prize1)) {
                detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_1));
                resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                        ? ResourceUtils.INSTANCE.getString(R.string.prize_1)
                        : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_1);
            }

            // เลขท้าย 2 ตัว
            if (checkLottoValue(prizeLast2) && lottoSearch.substring(4).equals(prizeLast2)) {
                detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_last_2));
                resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                        ? ResourceUtils.INSTANCE.getString(R.string.prize_last_2)
                        : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_last_2);
            }

            // เลขหน้า 3 ตัว
            for (int i = 0; i < prizeFirst3.size(); i++) {
                // Compares through getPrizeFirst3, so blank entries are compared as the
                // placeholder text rather than as an empty string.
                if (lottoSearch.substring(0, 3).equals(getPrizeFirst3(i))) {
                    detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_first_3));
                    resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                            ? ResourceUtils.INSTANCE.getString(R.string.prize_first_3)
                            : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_first_3);
                    break;
                }
            }

            // เลขท้าย 3 ตัว
            for (int i = 0; i < prizeLast3.size(); i++) {
                if (lottoSearch.substring(3).equals(getPrizeLast3(i))) {
                    detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_last_3));
                    resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                            ? ResourceUtils.INSTANCE.getString(R.string.prize_last_3)
                            : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_last_3);
                    break;
                }
            }

            // ข้างเคียง
            for (int i = 0; i < prize1Close.size(); i++) {
                // Nearby numbers must match the whole input, not just a part of it.
                if (checkLottoValue(prize1Close.get(i)) && prize1Close.get(i).equals(lottoSearch)) {
                    detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_close_1));
                    resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                            ? ResourceUtils.INSTANCE.getString(R.string.prize_close_1)
                            : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_close_1);
                    break;
                }
            }

            // รางวัลที่ 2
            for (int i = 0; i < prize2.size(); i++) {
                if (lottoSearch.equals(prize2.get(i))) {
                    detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_2));
                    resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                            ? ResourceUtils.INSTANCE.getString(R.string.prize_2)
                            : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_2);
                    break;
                }
            }

            // รางวัลที่ 3
            for (int i = 0; i < prize3.size(); i++) {
                if (lottoSearch.equals(prize3.get(i))) {
                    detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_3));
                    resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                            ? ResourceUtils.INSTANCE.getString(R.string.prize_3)
                            : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_3);
                    break;
                }
            }

            // รางวัลที่ 4
            for (int i = 0; i < prize4.size(); i++) {
                if (lottoSearch.equals(prize4.get(i))) {
                    detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_4));
                    resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                            ? ResourceUtils.INSTANCE.getString(R.string.prize_4)
                            : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_4);
                    break;
                }
            }

            // รางวัลที่ 5
            for (int i = 0; i < prize5.size(); i++) {
                if (lottoSearch.equals(prize5.get(i))) {
                    detail.append("\nคุณ" + ResourceUtils.INSTANCE.getString(R.string.prize_5));
                    resultDetail += StringUtils.INSTANCE.isEmpty(resultDetail)
                            ? ResourceUtils.INSTANCE.getString(R.string.prize_5)
                            : "\n" + ResourceUtils.INSTANCE.getString(R.string.prize_5);
                    break;
                }
            }

            // ถูกรางวัล / ไม่ถูกรางวัล
            if (detail.length() > 0) {
                detail.insert(0, ResourceUtils.INSTANCE.getString(R.string.congrat));
                lottoSearchResult.isJackpot = true;
                lottoSearchResult.resultDetail = resultDetail;
            } else {
                detail = new StringBuilder(ResourceUtils.INSTANCE.getString(R.string.no_prize));
                lottoSearchResult.isJackpot = false;
                lottoSearchResult.resultDetail = ResourceUtils.INSTANCE.getString(R.string.no_prize);
            }
            lottoSearchResult.detail = detail.toString();

            return lottoSearchResult;
        } catch (Exception e) {
            e.printStackTrace();
            return lottoSearchResult;
        }
    }

    /**
     * A leading http: in urlShort becomes https:, then the fixed utm query is appended with a
     * question mark. A null urlShort throws NullPointerException.
     */
    public String getShareUrl() {
        return urlShort.replaceFirst("^http:", "https:").concat("?utm_source=velmevio&utm_medium=lottothai_app&utm_campaign=lottothai_app");
    }
}
