/*
 * Fetches the latest lottery results from a web API and turns the reply into LottoDataModel
 * objects. request puts together the full URL from the fixed path and the signed query string,
 * then passes it to HttpRequest. The reply is parsed during the background callback and stored in
 * a field of the anonymous listener. The completed callback then gives that stored value to the
 * caller's listener, so this relies on onCompletedInBackground running before onCompleted, or the
 * caller gets null.
 */
package com.velmevio.lottothai.api.web

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.velmevio.lottothai.R
import com.velmevio.lottothai.api.API
import com.velmevio.lottothai.api.HttpRequest
import com.velmevio.lottothai.api.HttpRequestListener
import com.velmevio.lottothai.api.HttpResponse
import com.velmevio.lottothai.api.RequestCall
import com.velmevio.lottothai.api.Response
import com.velmevio.lottothai.model.LottoDataModel
import com.velmevio.lottothai.utils.EncryptUtils
import com.velmevio.lottothai.utils.ResourceUtils

object GetLottoLatestRequest {
    // api_sig is the MD5 of the method path followed by the api key
    private val SUB_URL = "contents/v1/lotto/latest?limit=200&api_key=" + ResourceUtils.getString(R.string.apiKey) + "&api_sig=" + EncryptUtils.generateMD5("lottohost.apis.contents.v1.lotto/latest/" + ResourceUtils.getString(R.string.apiKey))

    fun request(listener: Listener?): RequestCall {
        val requestData = HttpRequest.RequestData()
        requestData.url = "https://apis.lottohost.example/" + SUB_URL
        val call = HttpRequest.request(requestData, object : HttpRequestListener {

            // Shared by both callbacks: the background step writes it and the completed step reads
            // it, and it stays null if parsing never ran.
            var response: Response<Data>? = null

            override fun onCompletedInBackground(response: HttpResponse) {
                this.response = API.toResponse(Data::class.java, response)
            }

            override fun onCompleted(httpResponse: HttpResponse) {
                listener?.onComplete(response)
            }

        })
        return call
    }

    interface Listener {
        fun onComplete(response: Response<Data>?)
    }

    /**
     * Decoded response body; numRows decides how many entries toLottoModels reads from jsonData.
     */
    class Data {

        @SerializedName("num_found")
        var numFound: Int = 0
            private set

        @SerializedName("num_rows")
        var numRows: Int = 0
            private set

        @SerializedName("data")
        var jsonData: JsonObject? = null

        /**
         * Reads keys "0" up to numRows-1 of the lotto object, so numRows 3 reads "0", "1" and "2";
         * numFound plays no part, and numRows 0 returns an empty list.
         */
        fun toLottoModels(): List<LottoDataModel> {
            val list = ArrayList<LottoDataModel>()

            for (i in 0 until numRows) {
                try {
                    val jsonObjectLotto = jsonData?.getAsJsonObject("lotto")

                    val lottoModel: LottoDataModel = API.gson.fromJson(jsonObjectLotto?.get(i.toString())?.asJsonObject, LottoDataModel::class.java)

                    // Prizes 2 to 5 each go through setPrizeEmptyValue before the model is kept;
                    // prize1 does not.
                    lottoModel.setPrizeEmptyValue(lottoModel.prize2)
                    lottoModel.setPrizeEmptyValue(lottoModel.prize3)
                    lottoModel.setPrizeEmptyValue(lottoModel.prize4)
                    lottoModel.setPrizeEmptyValue(lottoModel.prize5)

                    list.add(lottoModel)
                } catch (exception: JsonSyntaxException) {
                    exception.printStackTrace()
                }
            }

            return list
        }
    }
}
