package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYMyHoutai, sent by WoDeMapper.DYMyHoutai. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("DYMyHoutai")
class DYMyHoutaiRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
}
