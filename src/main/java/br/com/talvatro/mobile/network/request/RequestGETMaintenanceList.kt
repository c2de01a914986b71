/*
 * GET on "manutencao" tagged MAINTENANCE_LIST, passing the given ParamMaintenanceList as param;
 * RequestDELETEMaintenance targets this same subPath with DELETE.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamMaintenanceList

class RequestGETMaintenanceList(param: ParamMaintenanceList) : Request(
    subPath = "manutencao",
    param = param,
    method = RequestMethod.GET,
    requestType = RequestType.MAINTENANCE_LIST
)
