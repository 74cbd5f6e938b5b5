package garvidor.companyapp.training.Srtuctures;

/** View side of one presenter call that answers with a T. */
public interface TView<T> {

    void Response(T response);

    void onFailure(String message);

    void onServerFailure(T response);

    void showWait();

    void removeWait();
}
