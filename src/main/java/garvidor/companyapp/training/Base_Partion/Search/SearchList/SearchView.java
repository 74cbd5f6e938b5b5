/*
 * Callbacks of a search request: wait on and off, a Ser_Search page, server failure, or an error
 * text.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;

public interface SearchView {
    void ShowWait();

    void RemoveWait();

    void Response(Ser_Search ser_search);

    void OnServerFailur(Ser_Search ser_search);

    void OnFailure(String appErrorMessage);
}
