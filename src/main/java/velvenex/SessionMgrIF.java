/*
 * Remote operations through which login trades a CardInfo and a platform string for a SessionIF
 * and logout takes a SessionIF back. Both may throw VelvenexError.
 */
package velvenex;

public interface SessionMgrIF extends com.inprise.vbroker.CORBA.Object {
    public SessionIF login(CardInfo card_info,
                           String platform) throws VelvenexError;

    public void logout(SessionIF session) throws VelvenexError;

    public String getAccountMgrNames();
}
