package tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs;

/** A tab title: told when its page is selected and when it no longer is. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
