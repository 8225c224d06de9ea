/*
 * Request aliased to XML element YYSearchCargo; every field starts empty.
 */
package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("YYSearchCargo")
class YYSearchCargoRequset:RequsetBean(){
    var str=""
    var usermob=""
    var memberno=""
}
