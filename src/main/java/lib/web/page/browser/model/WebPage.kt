package lib.web.page.browser.model

/** A web page that the web activity opens. */
class WebPage {

    /** The page's details, handed to the web activity through the data cache. */
    class PageInfo
}
