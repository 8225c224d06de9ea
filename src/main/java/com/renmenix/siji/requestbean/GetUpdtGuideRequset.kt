/*
 * Request whose XML element XStream names GetUpdtGuide; all three fields start as empty strings.
 */
package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 *  getupdtguide
 */
@XStreamAlias("GetUpdtGuide")
class GetUpdtGuideRequset :RequsetBean(){
    var versionno=""
    var memberno=""
    var usermob=""
}
