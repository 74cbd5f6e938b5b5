/*
 * Callbacks for the basket check request: wait on and off, the Ser_Check_BascketList result, a
 * server failure carrying that body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;

public interface Act_List_Buy_PacketView {
    void showWait();
    void removeWait();
    void Get_CheckPacket_Response(Ser_Check_BascketList response);
    void onCheckPacketServerFailure(Ser_Check_BascketList response);
    void onFailure(String message);
}
