/*
 * Carries one lotto search result between Android components through a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order: the jackpot flag as a byte, then three
 * nullable strings.
 */
package com.velmevio.lottothai.model

import android.os.Parcel
import android.os.Parcelable

class LottoSearchResultModel : Parcelable {
    @JvmField
    var isJackpot: Boolean = false
    @JvmField
    var detail: String? = null
    @JvmField
    var resultDetail: String? = null
    @JvmField
    var lottoSearch: String? = null

    constructor() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(if (isJackpot) 1.toByte() else 0.toByte())
        dest.writeString(this.detail)
        dest.writeString(this.resultDetail)
        dest.writeString(this.lottoSearch)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(`in`: Parcel) {
        this.isJackpot = `in`.readByte().toInt() != 0
        this.detail = `in`.readString()
        this.resultDetail = `in`.readString()
        this.lottoSearch = `in`.readString()
    }

    /**
     * Named CREATOR so the platform finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<LottoSearchResultModel> {
        override fun createFromParcel(parcel: Parcel): LottoSearchResultModel {
            return LottoSearchResultModel(parcel)
        }

        override fun newArray(size: Int): Array<LottoSearchResultModel?> {
            return arrayOfNulls(size)
        }
    }

}
