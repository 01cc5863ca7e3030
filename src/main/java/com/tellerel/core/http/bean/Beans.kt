/*
 * Plain Gson targets for the API's JSON; every field but data has a default, so a key missing from
 * a response keeps its empty value.
 */
package com.tellerel.core.http.bean

/** A response of the game API: code 1 carries data, any other code a message. */
class Code<T : Any> {
    var code = 0
    var message = ""
    /**
     * Left unset when the JSON has no data key, as in code 0 answers, so data may be read only
     * after code is found to be 1.
     */
    lateinit var data: T
}

class BtGameBean {
    var name = ""
    var biaoqian = ""
    var client = ""
    var types = ""
    var server = ""
    var fuli_info = ""
    var game = ArrayList<BtGame>()
}

class BtGame {
    var id = ""
    var name = ""
    var biaoqian = ""
    var type = ""
    var icon = ""
}

class BtImgBean {
    var imgs = ArrayList<BtImg>()
}

class BtImg {
    var imageurl = ""
}

class GameContentBean {
    var id = ""
    var name = ""
    var image = ""
    var types = ""
    var biaoqian = ArrayList<String>()
    var video = VideoBean()
}

class VideoBean {
    var video = ""
    var image = ""
    var viewtype = ""
}

class AccountBean {
    var uname = ""
    var pwd = ""
}
